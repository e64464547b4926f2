/*
 * Binds the location chooser layout to typed final fields: a search bar with back and clear icons,
 * a TextureMapView, a SmartRefreshLayout around a RecyclerView, and a region label. inflate builds
 * the tree from choose_location_activity and passes its root to bind. bind resolves each id in a
 * fixed order and constructs the binding only when all eight views are present; otherwise it
 * throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.amap.api.maps.TextureMapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChooseLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView chooseRegion;

  /**
   * The parameters keep the layout's id-derived names while the fields use shorter ones; for
   * example, ivBack is stored as backButton and rvLocation as locationList. The arguments are
   * stored as given, with no checks.
   */
  public ChooseLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearInput, @NonNull LinearLayout llSearchLayout,
      @NonNull TextureMapView mapView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLocation, @NonNull TextView tvChooseRegion) {
    this.rootView = rootView;
    this.searchInput = etSearchInput;
    this.backButton = ivBack;
    this.clearInput = ivClearInput;
    this.searchLayout = llSearchLayout;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.locationList = rvLocation;
    this.chooseRegion = tvChooseRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build layout parameters for the root;
    // attaching is done afterwards by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.choose_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null; if both iv_back and map_view were
    // absent, only iv_back would appear in the exception.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_region;
      TextView tvChooseRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRegion == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout and throws ClassCastException for any other type.
      return new ChooseLocationBinding((RelativeLayout) rootView, etSearchInput, ivBack, ivClearInput,
          llSearchLayout, mapView, refreshLayout, rvLocation, tvChooseRegion);
    }
    // id still holds the lookup that broke out of the block, so the message names that one view in
    // package:id/entry form; the caller sees a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
