/*
 * Binds the worktype_category_item layout, a ConstraintLayout row with two ImageViews and a
 * TextView, to typed fields. inflate builds the row and passes it to bind. bind resolves iv_arrow,
 * iv_sign and tv_category in that order, and the first one missing ends the lookup with a
 * NullPointerException that carries that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class WorktypeCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView category;

  /**
   * Stores the views without checks; bind passes only views it has found, so any direct caller
   * must also pass non-null views.
   */
  public WorktypeCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView sign, @NonNull TextView category) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.sign = sign;
    this.category = category;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorktypeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorktypeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root while parent still sets its layout params;
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.worktype_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorktypeCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView sign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      // Example: if iv_arrow and iv_sign are found but tv_category is missing, this lookup returns
      // null, id stays R.id.tv_category, and the exception message ends with that id's full
      // resource name.
      id = R.id.tv_category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new WorktypeCategoryItemBinding((ConstraintLayout) rootView, arrow, sign, category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
