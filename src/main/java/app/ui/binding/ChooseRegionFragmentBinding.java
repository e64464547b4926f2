/*
 * Holds typed references to the choose_region_fragment views: a drawer root containing province
 * and city lists, a sticky header, an index side bar and its popup label. inflate builds the tree
 * and delegates to bind. bind casts the root, looks up each child by id in a fixed order and
 * throws on the first one missing. As a result, every field is non-null once construction
 * succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.SideBar;
import cn.renravex.szjob.R;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

public final class ChooseRegionFragmentBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * This is the same object as rootView, since the layout's root drawer is exposed under both
   * names.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  @NonNull
  public final TextView sideBarPopup;

  public ChooseRegionFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull SideBar sideBar, @NonNull StickyHeaderLayout stickyHeader,
      @NonNull TextView tvSideBarPopup) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.cityList = rvCity;
    this.provinceList = rvProvince;
    this.sideBar = sideBar;
    this.stickyHeader = stickyHeader;
    this.sideBarPopup = tvSideBarPopup;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRegionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRegionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_region_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRegionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      StickyHeaderLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.tv_side_bar_popup;
      TextView tvSideBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarPopup == null) {
        break missingId;
      }

      return new ChooseRegionFragmentBinding((DrawerLayout) rootView, drawer, rvCity, rvProvince,
          sideBar, stickyHeader, tvSideBarPopup);
    }
    // At this point id holds the last id tried, which is the first missing one. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
