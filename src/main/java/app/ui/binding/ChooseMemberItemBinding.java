/*
 * Binds the choose_member_item layout. inflate builds the tree, and bind fills final fields with
 * its CheckBox and three TextViews, throwing an exception that names the first ID it cannot find.
 * The root ConstraintLayout is stored twice, as root and as itemView, and both fields refer to the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same instance as root. bind takes it from the root cast rather than from a child lookup,
   * because findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSurname;

  public ChooseMemberItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSurname) {
    this.root = root;
    this.checkBox = checkBox;
    this.itemView = itemView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSurname = tvSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root instead of the parent.
    // Attaching then happens through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMemberItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root layout itself serves as the item view.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      return new ChooseMemberItemBinding((ConstraintLayout) rootView, checkBox, itemView, tvName,
          tvPhone, tvSurname);
    }
    // getResourceName turns the ID of the failed lookup into a package:type/entry name for the
    // message. For example, the name ends in id/tvPhone when only tvPhone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
