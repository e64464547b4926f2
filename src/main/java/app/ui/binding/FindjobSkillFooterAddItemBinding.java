/*
 * Binds findjob_skill_footer_add_item: a LinearLayout root containing a FrameLayout and a
 * TextView. inflate creates the views and calls bind. bind looks up fl_add_item, then tv_add_item,
 * and only when both are found returns an instance whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * 个人特长布局 footer 添加按钮
 */
public final class FindjobSkillFooterAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flAddItem;

  @NonNull
  public final TextView tvAddItem;

  public FindjobSkillFooterAddItemBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flAddItem, @NonNull TextView tvAddItem) {
    this.root = root;
    this.flAddItem = flAddItem;
    this.tvAddItem = tvAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindjobSkillFooterAddItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first view that could not be found. It is set only right before break,
    // so every path that reaches the code after the block has assigned it.
    int id;
    missingId: {
      // fl_add_item is checked first. If both views are absent, the exception names fl_add_item
      // and tv_add_item is never searched.
      FrameLayout flAddItem = ViewBindings.findChildViewById(rootView, R.id.fl_add_item);
      if (flAddItem == null) {
        id = R.id.fl_add_item;
        break missingId;
      }
      TextView tvAddItem = ViewBindings.findChildViewById(rootView, R.id.tv_add_item);
      if (tvAddItem == null) {
        id = R.id.tv_add_item;
        break missingId;
      }
      // The cast throws ClassCastException when the inflated root is not a LinearLayout.
      return new FindjobSkillFooterAddItemBinding((LinearLayout) rootView, flAddItem, tvAddItem);
    }
    // getResourceName gives the readable form of the id for the error message. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FindjobSkillFooterAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobSkillFooterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view gets parent-based layout params without being added.
    // addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.findjob_skill_footer_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
