/*
 * Wraps the checked_member_item layout so callers reach its CheckBox and four TextViews through
 * fields rather than repeated lookups. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already hold. bind checks each required id in a
 * fixed order and throws, naming the first one absent, so a binding it returns has every field
 * filled.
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

public final class CheckedMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the same object as root, because bind casts rootView for both instead of looking up a
   * child by id.
   */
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

  /**
   * Assigns the given views without checking them; bind is the path that verifies each one exists
   * before calling this.
   */
  public CheckedMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout itemView,
      @NonNull TextView tvDimission, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSurname) {
    this.root = rootView;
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
  public static CheckedMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets layout params from a container nor is
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attaching is done on
    // the next lines. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.checked_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup or null check happens here: rootView is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tvDimission;
      TextView tvDimission = ViewBindings.findChildViewById(rootView, id);
      if (tvDimission == null) {
        break missingId;
      }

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

      return new CheckedMemberItemBinding((ConstraintLayout) rootView, checkBox, itemView,
          tvDimission, tvName, tvPhone, tvSurname);
    }
    // Reached only through a break, so id still holds the last id assigned. For example, if tvName
    // and tvPhone are both absent, the message names tvName, because the break happens at that
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
