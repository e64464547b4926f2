/*
 * Binds the delete_member_item row, whose ConstraintLayout root holds a check box and four text
 * views. bind checks the five children one at a time and throws on the first absent ID. inflate
 * creates the tree and delegates to bind, and the public constructor only stores whatever views it
 * is given.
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

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout delete_member_item.xml.
 */
public final class DeleteMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvDimission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSurname;

  public DeleteMemberItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvDimission,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSurname) {
    this.root = root;
    this.checkBox = checkBox;
    this.itemView = itemView;
    this.tvDimission = tvDimission;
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
  public static DeleteMemberItemBinding bind(@NonNull View rootView) {
    // This uses the same first-missing-ID scheme: id is set before each lookup, so after a break
    // it names the view that was not found. For example, it names tvName when checkBox and
    // tvDimission were both present.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // itemView is never looked up. It is the root cast to ConstraintLayout, so root and itemView
      // always refer to one object, and it can never cause a missing-ID error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tvDimission;
      TextView tvDimission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDimission == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      TextView tvSurname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      // rootView reaches the instance twice, once as root and once through itemView.
      return new DeleteMemberItemBinding((ConstraintLayout) rootView, checkBox, itemView,
          tvDimission, tvName, tvPhone, tvSurname);
    }
    // getResourceName resolves the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeleteMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.delete_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
