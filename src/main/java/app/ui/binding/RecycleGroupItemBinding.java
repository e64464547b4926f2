/*
 * Binds the me_recycle_group_item layout: a LinearLayout root with a TextView and a nested
 * RecyclerView. inflate creates the tree and hands it to bind, which requires both ids and throws,
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RecycleGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id recycle_view_children. The constructor takes it as
   * recycleViewChildren and stores it under this shorter name, so a search by the id's name will
   * not find this field.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvItemHeaderTitle;

  public RecycleGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewChildren, @NonNull TextView tvItemHeaderTitle) {
    this.rootView = rootView;
    this.recycleView = recycleViewChildren;
    this.tvItemHeaderTitle = tvItemHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root itself. Attaching, when asked, happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.me_recycle_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view_children;
      RecyclerView recycleViewChildren = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChildren == null) {
        break missingId;
      }

      id = R.id.tv_item_header_title;
      TextView tvItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a LinearLayout.
      return new RecycleGroupItemBinding((LinearLayout) rootView, recycleViewChildren,
          tvItemHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
