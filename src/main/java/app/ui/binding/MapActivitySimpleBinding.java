/*
 * Wraps the map_activity_simple layout, a LinearLayout root holding a MapView and a TitleView, as
 * final fields. inflate inflates the layout and passes its root to bind. bind checks both child
 * ids and returns the binding only if both are found, otherwise it throws with the missing id's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapActivitySimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the given views without validating them.
   */
  public MapActivitySimpleBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added manually below so that bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.map_activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivitySimpleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.map_view;
      // Checked before title_view, so a layout lacking both children reports map_view.
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root class throws ClassCastException.
      return new MapActivitySimpleBinding((LinearLayout) rootView, mapView, titleView);
    }
    // Builds the exception text from the resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
