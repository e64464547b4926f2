/*
 * Gives typed access to the top_scope_province_item layout: a ConstraintLayout root containing a
 * CheckedTextView, a ToggleButton and a TextView. inflate produces the unattached root, adds it to
 * the parent only when asked, and passes it to bind. bind resolves the three children by id in
 * order and fails on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TopScopeProvinceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvProvince;

  /**
   * A separate view from ctvProvince, so each keeps its own checked state; bind does not link the
   * two.
   */
  @NonNull
  public final ToggleButton tbChecked;

  @NonNull
  public final TextView tvChildCount;

  public TopScopeProvinceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvProvince, @NonNull ToggleButton tbChecked,
      @NonNull TextView tvChildCount) {
    this.rootView = rootView;
    this.ctvProvince = ctvProvince;
    this.tbChecked = tbChecked;
    this.tvChildCount = tvChildCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScopeProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScopeProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately, so the returned
    // root is the item itself.
    View root = inflater.inflate(R.layout.top_scope_province_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScopeProvinceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.ctv_province;
      CheckedTextView ctvProvince = ViewBindings.findChildViewById(rootView, id);
      if (ctvProvince == null) {
        break missingId;
      }

      id = R.id.tb_checked;
      ToggleButton tbChecked = ViewBindings.findChildViewById(rootView, id);
      if (tbChecked == null) {
        break missingId;
      }

      id = R.id.tv_child_count;
      TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException here even
      // after all the lookups succeed.
      return new TopScopeProvinceItemBinding((ConstraintLayout) rootView, ctvProvince, tbChecked,
          tvChildCount);
    }
    // Example: a layout missing tv_child_count passes the first two lookups, leaves id at
    // R.id.tv_child_count, and throws with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
