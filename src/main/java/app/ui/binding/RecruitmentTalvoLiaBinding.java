/*
 * Binds a dial record list row: three buttons, a divider, three guidelines, three images and five
 * text fields in a ConstraintLayout. bind resolves fifteen children one at a time in a fixed
 * order, and the first one missing stops it with an exception naming that id. itemView is not
 * looked up but taken from the root itself. The constructor only stores the sixteen views and the
 * root, in the same order bind passes them. inflate always builds the row detached, attaches it to
 * parent only on request, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecruitmentTalvoLiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button dialButton;

  @NonNull
  public final Button realPhoneButton;

  /**
   * Typed as plain View, so any widget with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper, so these lookups need the guidelines to be children of
   * the ConstraintLayout root.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by finding a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView authTagIcon;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order must match the argument list in bind, because many parameters share a type and
   * a swap would still compile.
   */
  public RecruitmentTalvoLiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chatButton, @NonNull Button dialButton, @NonNull Button realPhoneButton,
      @NonNull View divider, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull ConstraintLayout itemView,
      @NonNull ImageView authTagIcon, @NonNull ImageView avatarView,
      @NonNull ImageView deleteIcon, @NonNull TextView activeStatusText,
      @NonNull TextView datetimeText, @NonNull TextView descText, @NonNull TextView locationText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.dialButton = dialButton;
    this.realPhoneButton = realPhoneButton;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.itemView = itemView;
    this.authTagIcon = authTagIcon;
    this.avatarView = avatarView;
    this.deleteIcon = deleteIcon;
    this.activeStatusText = activeStatusText;
    this.datetimeText = datetimeText;
    this.descText = descText;
    this.locationText = locationText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentTalvoLiaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below stores its id and breaks out of this block to the one throw after
    // it.
    missingId: {
      Button chatButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btnChat);
      if (chatButton == null) {
        id = R.id.btnChat;
        break missingId;
      }

      Button dialButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDial);
      if (dialButton == null) {
        id = R.id.btnDial;
        break missingId;
      }

      Button realPhoneButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGetRealPhone);
      if (realPhoneButton == null) {
        id = R.id.btnGetRealPhone;
        break missingId;
      }

      // No cast is applied, unlike the other lookups, because the field is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLeft);
      if (leftGuideline == null) {
        id = R.id.guideLeft;
        break missingId;
      }

      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideRight);
      if (rightGuideline == null) {
        id = R.id.guideRight;
        break missingId;
      }

      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideTop);
      if (topGuideline == null) {
        id = R.id.guideTop;
        break missingId;
      }

      // This step cannot fail, so it sets no id; it only aliases the root between the guideline
      // and image lookups.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      ImageView authTagIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAuthTag);
      if (authTagIcon == null) {
        id = R.id.ivAuthTag;
        break missingId;
      }

      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (avatarView == null) {
        id = R.id.ivAvatar;
        break missingId;
      }

      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (deleteIcon == null) {
        id = R.id.ivDelete;
        break missingId;
      }

      // The five text lookups run alphabetically by id, from tvActiveStatus to tvName, and the
      // first missing one is reported.
      TextView activeStatusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvActiveStatus);
      if (activeStatusText == null) {
        id = R.id.tvActiveStatus;
        break missingId;
      }

      TextView datetimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDatetime);
      if (datetimeText == null) {
        id = R.id.tvDatetime;
        break missingId;
      }

      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (descText == null) {
        id = R.id.tvDesc;
        break missingId;
      }

      TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (locationText == null) {
        id = R.id.tvLocation;
        break missingId;
      }

      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (nameText == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here; both casts fail the same way if
      // the root has another type.
      return new RecruitmentTalvoLiaBinding((ConstraintLayout) rootView, chatButton, dialButton,
          realPhoneButton, divider, leftGuideline, rightGuideline, topGuideline, itemView,
          authTagIcon, avatarView, deleteIcon, activeStatusText, datetimeText, descText,
          locationText, nameText);
    }
    // Reached only through a break, so id always holds the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecruitmentTalvoLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentTalvoLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from parent while the row stays detached.
    View root = inflater.inflate(R.layout.recruitment_dial_record_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
