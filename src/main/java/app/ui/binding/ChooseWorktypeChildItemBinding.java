/*
 * Holds the views of one choose_worktype_child_item row: a checked name text and a delete-flag
 * image inside a RelativeLayout root. Both inflate overloads end in bind, which finds the two
 * children in order, casts the root and builds the holder. The childContent field and rootView
 * refer to the same object, so a change made through one is seen through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseWorktypeChildItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView childNameView;

  @NonNull
  public final ImageView flagDeleteView;

  @NonNull
  public final RelativeLayout childContent;

  /**
   * The constructor stores what it is given and does not check it; bind is the path that enforces
   * that the children exist and that the root has the right type.
   */
  public ChooseWorktypeChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView childNameView, @NonNull ImageView flagDeleteView,
      @NonNull RelativeLayout childContent) {
    this.rootView = rootView;
    this.childNameView = childNameView;
    this.flagDeleteView = flagDeleteView;
    this.childContent = childContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseWorktypeChildItemBinding bind(@NonNull View rootView) {
    // id keeps the last id that was tried, so after a break it names the first missing child and
    // the lookups after it are never run.
    int id;
    missingId: {
      id = R.id.ctv_child_name;
      CheckedTextView childNameView = ViewBindings.findChildViewById(rootView, id);
      if (childNameView == null) {
        break missingId;
      }

      id = R.id.iv_flag_delete;
      ImageView flagDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (flagDeleteView == null) {
        break missingId;
      }

      // The root layout itself serves as the child content container
      RelativeLayout childContent = (RelativeLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a RelativeLayout, and
      // this check comes only after both lookups passed.
      return new ChooseWorktypeChildItemBinding((RelativeLayout) rootView, childNameView,
          flagDeleteView, childContent);
    }
    // For example, if ctv_child_name exists but iv_flag_delete does not, id is R.id.iv_flag_delete
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChooseWorktypeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWorktypeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it only on request; passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.choose_worktype_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
