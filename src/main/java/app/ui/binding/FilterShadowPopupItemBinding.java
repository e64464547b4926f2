/*
 * Binds one filter_shadow_popup_item row: a FrameLayout root holding two CheckedTextView children
 * that bind finds by id. inflate creates the tree, optionally adds it to a parent and then binds
 * it. The first missing id ends bind in a NullPointerException carrying that resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FilterShadowPopupItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the id ctv_checked; the field name is the camel-case form of that snake_case
   * id.
   */
  @NonNull
  public final CheckedTextView ctvChecked;

  @NonNull
  public final CheckedTextView ctvName;

  public FilterShadowPopupItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView ctvChecked, @NonNull CheckedTextView ctvName) {
    this.rootView = rootView;
    this.ctvChecked = ctvChecked;
    this.ctvName = ctvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterShadowPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterShadowPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the row root,
    // which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.filter_shadow_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterShadowPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_checked;
      CheckedTextView ctvChecked = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvChecked == null) {
        break missingId;
      }

      id = R.id.ctv_name;
      CheckedTextView ctvName = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvName == null) {
        break missingId;
      }

      return new FilterShadowPopupItemBinding((FrameLayout) rootView, ctvChecked, ctvName);
    }
    // Reached only through a break, so id holds the id that was not found, either ctv_checked or
    // ctv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
