/*
 * Wraps the choose_region_hot_item layout, a LinearLayout root holding one RecyclerView, as two
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * rv_hot_list and throws if it is absent, so a constructed binding never holds a null list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * 区域选择-热门列表
 */
public final class ChooseRegionHotItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvHotList;

  public ChooseRegionHotItemBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvHotList) {
    this.root = root;
    this.rvHotList = rvHotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * If rv_hot_list is missing, a NullPointerException names its resource. The cast below throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ChooseRegionHotItemBinding bind(@NonNull View rootView) {
    RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, R.id.rv_hot_list);
    if (rvHotList == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_hot_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChooseRegionHotItemBinding((LinearLayout) rootView, rvHotList);
  }

  @NonNull
  public static ChooseRegionHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRegionHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The view is then attached explicitly, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_region_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
