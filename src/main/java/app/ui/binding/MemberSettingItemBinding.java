/*
 * Binds the member_setting_item row layout: bind resolves fourteen child views by id, one after
 * another, and passes them with the ConstraintLayout root to the constructor, while inflate only
 * creates the tree and delegates to bind. The first id not found stops the lookups and becomes the
 * exception message, so a binding exists only when every required child is present. itemView is
 * not looked up; it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class MemberSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final CheckedTextView ctvJobState;

  @NonNull
  public final View divider;

  /**
   * guideLeft and guideRight are ConstraintLayout Guidelines, which position other views and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * Same object as root; bind casts the root view instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvJobOff;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvWageSetting;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references
   * together.
   */
  @NonNull
  public final Group uncheckedVisibleGroup;

  public MemberSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout checkLayout, @NonNull CheckedTextView ctvJobState,
      @NonNull View divider, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivMore, @NonNull ImageView ivPhone,
      @NonNull TextView tvJobOff, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSurname, @NonNull TextView tvWageSetting,
      @NonNull Group uncheckedVisibleGroup) {
    this.root = rootView;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.ctvJobState = ctvJobState;
    this.divider = divider;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.tvJobOff = tvJobOff;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSurname = tvSurname;
    this.tvWageSetting = tvWageSetting;
    this.uncheckedVisibleGroup = uncheckedVisibleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the row root and lets a
    // non-null parent supply layout params; addView happens only on request, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.member_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSettingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one assigns id first, so the id left when a break
      // happens is the one that was missing; with checkBox and checkLayout present but ctvJobState
      // absent, the message names ctvJobState.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      FrameLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.ctvJobState;
      CheckedTextView ctvJobState = ViewBindings.findChildViewById(rootView, id);
      if (ctvJobState == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById returns a generic type, so a view of the wrong class fails with
      // ClassCastException at the assignment, not with the missing-id message; divider, typed as
      // plain View, accepts any class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused, and this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvJobOff;
      TextView tvJobOff = ViewBindings.findChildViewById(rootView, id);
      if (tvJobOff == null) {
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

      id = R.id.tvWageSetting;
      TextView tvWageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWageSetting == null) {
        break missingId;
      }

      id = R.id.uncheckedVisibleGroup;
      Group uncheckedVisibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (uncheckedVisibleGroup == null) {
        break missingId;
      }

      // root and itemView are both the same rootView, passed twice in constructor order.
      return new MemberSettingItemBinding((ConstraintLayout) rootView, checkBox, checkLayout,
          ctvJobState, divider, guideLeft, guideRight, itemView, ivMore, ivPhone, tvJobOff, tvName,
          tvPhone, tvSurname, tvWageSetting, uncheckedVisibleGroup);
    }
    // Reached only through a break, so id here is always the id assigned just before the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
