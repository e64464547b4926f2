/*
 * Binds the findjob_dial_record_item layout, whose root is a ConstraintLayout, to typed fields for
 * its buttons, images, text views and constraint helpers. The inflate methods build the view tree,
 * and bind runs 23 id lookups in a fixed order, then passes the results to the constructor. Each
 * lookup must succeed, and the first one that returns null ends bind with an exception naming that
 * id. The root is stored twice, once as root and once as itemView, so both fields point to the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Each field is final and set once by the constructor. Layout helpers are required just like
 * visible views.
 */
public final class FindjobTalvoLiaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Barrier is a ConstraintLayout helper. It must still exist under the root, or bind fails the
   * same way as for a missing button.
   */
  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnDial;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnDivider;

  @NonNull
  public final Button btnGetRealPhone;

  /**
   * The four Guideline fields are bound from snake_case ids such as guide_icon_right, unlike the
   * camelCase ids of most other views here.
   */
  @NonNull
  public final Guideline guideIconRight;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  /**
   * Holds the same object as root, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWorkType;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRealnameAuthTag;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Takes 25 views in the same order bind gathers them. Swapping two arguments of the same type,
   * such as two TextViews, compiles fine but binds the wrong views.
   */
  public FindjobTalvoLiaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierIcon, @NonNull Button btnChat, @NonNull Button btnDial,
      @NonNull View btnDivider, @NonNull Button btnGetRealPhone,
      @NonNull Guideline guideIconRight, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideTop,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDesc, @NonNull ImageView ivLocation,
      @NonNull ImageView ivWorkType, @NonNull TextView tvAge, @NonNull TextView tvDatetime,
      @NonNull TextView tvDesc, @NonNull TextView tvIdentity, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvProfile, @NonNull TextView tvRealnameAuthTag,
      @NonNull TextView tvWorkType) {
    this.root = rootView;
    this.barrierIcon = barrierIcon;
    this.btnChat = btnChat;
    this.btnDial = btnDial;
    this.btnDivider = btnDivider;
    this.btnGetRealPhone = btnGetRealPhone;
    this.guideIconRight = guideIconRight;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivDesc = ivDesc;
    this.ivLocation = ivLocation;
    this.ivWorkType = ivWorkType;
    this.tvAge = tvAge;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRealnameAuthTag = tvRealnameAuthTag;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching. The root gets no layout params until something adds
   * it to a parent.
   */
  @NonNull
  public static FindjobTalvoLiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it unchecked.
   * Inflation always uses attachToRoot false, so the value returned from inflate is the item root
   * itself, not the parent.
   */
  @NonNull
  public static FindjobTalvoLiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is findjob_dial_record_item. Any view removed from or renamed in that
    // layout makes bind throw.
    View root = inflater.inflate(R.layout.findjob_dial_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobTalvoLiaItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so the reported id is always the earliest missing one in this
    // sequence, not every missing one.
    missingId: {
      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.btnChat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDial;
      Button btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.btnGetRealPhone;
      Button btnGetRealPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnGetRealPhone == null) {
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

      // itemView is not looked up, because it is the root itself and cannot be missing. No id is
      // assigned here, which is fine because nothing breaks out before the next assignment.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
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

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The id tv_realname_auth_tag is snake_case, and it is bound to the camelCase field
      // tvRealnameAuthTag.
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

      // rootView is passed twice, first as root and then through itemView. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FindjobTalvoLiaItemBinding((ConstraintLayout) rootView, barrierIcon, btnChat,
          btnDial, btnDivider, btnGetRealPhone, guideIconRight, guideLeft, guideRight, guideTop,
          itemView, ivAvatar, ivDelete, ivDesc, ivLocation, ivWorkType, tvAge, tvDatetime, tvDesc,
          tvIdentity, tvLocation, tvName, tvProfile, tvRealnameAuthTag, tvWorkType);
    }
    // For example, if the layout lacks tvAge while every earlier view exists, id equals R.id.tvAge
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
