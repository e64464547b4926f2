/*
 * Binds findjob_item, a ConstraintLayout holding chat and dial buttons of custom ChatButton and
 * DialButton types, four guidelines, a barrier, image views, text views and a plain View stored as
 * overlayView. inflate creates the tree, and bind resolves all twenty-five children one by one.
 * The binding is built only when every lookup succeeds. A missing child stops the lookups at that
 * point, so later children are never looked up in that case. The failure message names the missing
 * child's resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;

/**
 * Many ids here, such as guide_left, ivAvatar and tvName, are the same R.id entries used by
 * DialAfterFindjobInfoViewBinding. Lookups are confined to one inflated tree, so the same id can
 * appear in both layouts without the two bindings interfering.
 */
public final class FindjobItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Barrier barrierIcon;

  @androidx.annotation.NonNull
  public final ChatButton btnChat;

  @androidx.annotation.NonNull
  public final DialButton btnDial;

  @androidx.annotation.NonNull
  public final Guideline guideIconRight;

  @androidx.annotation.NonNull
  public final Guideline guideLeft;

  @androidx.annotation.NonNull
  public final Guideline guideRight;

  @androidx.annotation.NonNull
  public final Guideline guideTop;

  @androidx.annotation.NonNull
  public final ImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final ImageView ivDesc;

  @androidx.annotation.NonNull
  public final ImageView ivLocation;

  @androidx.annotation.NonNull
  public final ImageView ivTop;

  @androidx.annotation.NonNull
  public final ImageView ivVideoSign;

  @androidx.annotation.NonNull
  public final ImageView ivWorkType;

  @androidx.annotation.NonNull
  public final TextView tvAge;

  @androidx.annotation.NonNull
  public final TextView tvContacted;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvIdentity;

  @androidx.annotation.NonNull
  public final TextView tvLocation;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvOnline;

  @androidx.annotation.NonNull
  public final TextView tvProfile;

  @androidx.annotation.NonNull
  public final TextView tvRealnameAuthTag;

  @androidx.annotation.NonNull
  public final TextView tvWorkType;

  /**
   * Holds the child whose id is view. It is kept as a plain View because this class narrows it to
   * no more specific type.
   */
  @androidx.annotation.NonNull
  public final View overlayView;

  /**
   * The final parameter, view, lands in overlayView. bind passes it the child found under
   * R.id.view.
   */
  public FindjobItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Barrier barrierIcon, @androidx.annotation.NonNull ChatButton btnChat,
      @androidx.annotation.NonNull DialButton btnDial, @androidx.annotation.NonNull Guideline guideIconRight,
      @androidx.annotation.NonNull Guideline guideLeft, @androidx.annotation.NonNull Guideline guideRight,
      @androidx.annotation.NonNull Guideline guideTop, @androidx.annotation.NonNull ImageView ivAvatar,
      @androidx.annotation.NonNull ImageView ivCover, @androidx.annotation.NonNull ImageView ivDesc,
      @androidx.annotation.NonNull ImageView ivLocation, @androidx.annotation.NonNull ImageView ivTop,
      @androidx.annotation.NonNull ImageView ivVideoSign, @androidx.annotation.NonNull ImageView ivWorkType,
      @androidx.annotation.NonNull TextView tvAge, @androidx.annotation.NonNull TextView tvContacted,
      @androidx.annotation.NonNull TextView tvDesc, @androidx.annotation.NonNull TextView tvIdentity,
      @androidx.annotation.NonNull TextView tvLocation, @androidx.annotation.NonNull TextView tvName,
      @androidx.annotation.NonNull TextView tvOnline, @androidx.annotation.NonNull TextView tvProfile,
      @androidx.annotation.NonNull TextView tvRealnameAuthTag,
      @androidx.annotation.NonNull TextView tvWorkType, @androidx.annotation.NonNull View view) {
    this.rootView = rootView;
    this.barrierIcon = barrierIcon;
    this.btnChat = btnChat;
    this.btnDial = btnDial;
    this.guideIconRight = guideIconRight;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDesc = ivDesc;
    this.ivLocation = ivLocation;
    this.ivTop = ivTop;
    this.ivVideoSign = ivVideoSign;
    this.ivWorkType = ivWorkType;
    this.tvAge = tvAge;
    this.tvContacted = tvContacted;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvProfile = tvProfile;
    this.tvRealnameAuthTag = tvRealnameAuthTag;
    this.tvWorkType = tvWorkType;
    this.overlayView = view;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root. This is the view to place in a container, and every field
    // refers to one of its descendants.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FindjobItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and the root stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FindjobItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.findjob_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FindjobItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run in the order written. A layout missing several views reports only the first
      // one reached: with both ivCover and tvOnline absent, the message names ivCover.
      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.btnChat;
      // findChildViewById returns a generic type, so the narrowing to ChatButton happens at this
      // assignment. If the layout declares btnChat as some other view class, a ClassCastException
      // is thrown here rather than the missing-view exception.
      ChatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.guide_icon_right;
      Guideline guideIconRight = ViewBindings.findChildViewById(rootView, id);
      if (guideIconRight == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivVideoSign;
      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSign == null) {
        break missingId;
      }

      id = R.id.ivWorkType;
      ImageView ivWorkType = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContacted;
      TextView tvContacted = ViewBindings.findChildViewById(rootView, id);
      if (tvContacted == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_realname_auth_tag;
      TextView tvRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The resource id is literally named view. The local and the field use the name overlayView
      // instead.
      id = R.id.view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The argument order must mirror the
      // constructor's twenty-six parameters, root first. Many arguments share the TextView or
      // ImageView type, so a swapped pair would compile and silently bind the wrong views.
      return new FindjobItemBinding((ConstraintLayout) rootView, barrierIcon, btnChat, btnDial,
          guideIconRight, guideLeft, guideRight, guideTop, ivAvatar, ivCover, ivDesc, ivLocation,
          ivTop, ivVideoSign, ivWorkType, tvAge, tvContacted, tvDesc, tvIdentity, tvLocation,
          tvName, tvOnline, tvProfile, tvRealnameAuthTag, tvWorkType, overlayView);
    }
    // Example: with every view present except tvContacted, the first fifteen lookups succeed, and
    // id is R.id.tvContacted when control reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
