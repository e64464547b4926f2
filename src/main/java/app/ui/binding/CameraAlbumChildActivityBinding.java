/*
 * Wraps the camera_album_child_activity layout so callers get its root ConstraintLayout, list and
 * title view as typed fields instead of repeated lookups. Callers either inflate, which builds the
 * view tree and then hands it to bind, or call bind directly on a tree they already hold. Both
 * paths end in the constructor, and bind throws rather than returning a half-filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.lib_common.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraAlbumChildActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CameraTitleView titleView;

  public CameraAlbumChildActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull CameraTitleView titleView) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraAlbumChildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraAlbumChildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class while the rv id below comes from lib_common's R, so
    // the layout must declare that view with the shared id. Passing parent with attach set to
    // false lets the inflater build layout params suited to parent without adding the root twice.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.camera_album_child_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraAlbumChildActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.titleView;
      CameraTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CameraAlbumChildActivityBinding((ConstraintLayout) rootView, rv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
