/*
 * Binds filter_drop_down_item, a FrameLayout holding two CheckedTextViews, to typed fields.
 * inflate builds the layout and calls bind. bind looks up ctv_checked and then ctv_name, and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class FilterDropDownItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the id ctv_checked; it is a different view from name even though both are
   * CheckedTextView.
   */
  @NonNull
  public final CheckedTextView checked;

  @NonNull
  public final CheckedTextView name;

  public FilterDropDownItemBinding(@NonNull FrameLayout rootView, @NonNull CheckedTextView checked,
      @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root while parent still sets its layout params;
    // attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null, and id still holds that lookup's id
    // for the message after the block.
    missingId: {
      id = R.id.ctv_checked;
      CheckedTextView checked = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // Example: if ctv_checked is found but ctv_name is not, this lookup returns null, the break
      // leaves id equal to R.id.ctv_name, and the message names ctv_name.
      id = R.id.ctv_name;
      CheckedTextView name = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FilterDropDownItemBinding((FrameLayout) rootView, checked, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
