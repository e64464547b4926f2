/*
 * Holds typed references to the child views of the me_fragment layout, so callers reach them as
 * fields instead of repeating ID lookups. Control enters through inflate or bind. inflate builds
 * the tree from R.layout.me_fragment and hands its root to bind. bind finds each required child by
 * ID, stops at the first one that is absent, and otherwise passes all of them to the constructor.
 * Every field is final, so one binding stays tied to one view tree, and a new inflation needs a
 * new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Implementing ViewBinding lets callers treat this holder like any other binding through getRoot,
 * which here returns the ScrollView given to the constructor.
 */
public final class MeFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the inflated root to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ConstraintLayout clCallRecord;

  @NonNull
  public final ConstraintLayout clDalraVex;

  @NonNull
  public final FrameLayout flFuncCollection;

  @NonNull
  public final FrameLayout flFuncFindjobCard;

  @NonNull
  public final FrameLayout flFuncHistory;

  @NonNull
  public final FrameLayout flFuncInvite;

  @NonNull
  public final FrameLayout flFuncPoints;

  @NonNull
  public final FrameLayout flFuncProjectInfo;

  @NonNull
  public final FrameLayout flFuncPublished;

  @NonNull
  public final FrameLayout flFuncRealPhoneSetup;

  @NonNull
  public final FrameLayout flFuncRecharge;

  @NonNull
  public final FrameLayout flFuncRefresh;

  /**
   * Unlike the neighbouring fl fields this is typed ConstraintLayout, and bind looks it up with
   * the same type, so changing the layout element means changing both places.
   */
  @NonNull
  public final ConstraintLayout flFuncSystemMessage;

  @NonNull
  public final FrameLayout flLoginProfileContainer;

  @NonNull
  public final FrameLayout flPartner;

  @NonNull
  public final FrameLayout flRealnameAuth;

  @NonNull
  public final FrameLayout flSubNotif;

  @NonNull
  public final FrameLayout flToolService;

  @NonNull
  public final FrameLayout flToolSetting;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCallRecord;

  @NonNull
  public final ImageView ivDalraVex;

  @NonNull
  public final ImageView ivMessageNotification;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden in one call here.
   */
  @NonNull
  public final Group pointGroup;

  /**
   * A ConstraintLayout Layer, which can apply transforms and a background to the views it
   * references as a single unit.
   */
  @NonNull
  public final Layer pointLayer;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View statusBarSpace;

  /**
   * Another Layer, separate from pointLayer, so the two sets of referenced views can be
   * transformed independently.
   */
  @NonNull
  public final Layer tempPointLayer;

  @NonNull
  public final TextView tvCallRecordExplain;

  @NonNull
  public final TextView tvCallRecordTitle;

  @NonNull
  public final TextView tvDalraVexExplain;

  @NonNull
  public final TextView tvDalraVexTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageBadge;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointLabel;

  @NonNull
  public final TextView tvTempPoint;

  @NonNull
  public final TextView tvTempPointLabel;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final View vipBg;

  public MeFragmentBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clCallRecord,
      @NonNull ConstraintLayout clDalraVex, @NonNull FrameLayout flFuncCollection,
      @NonNull FrameLayout flFuncFindjobCard, @NonNull FrameLayout flFuncHistory,
      @NonNull FrameLayout flFuncInvite, @NonNull FrameLayout flFuncPoints,
      @NonNull FrameLayout flFuncProjectInfo, @NonNull FrameLayout flFuncPublished,
      @NonNull FrameLayout flFuncRealPhoneSetup, @NonNull FrameLayout flFuncRecharge,
      @NonNull FrameLayout flFuncRefresh, @NonNull ConstraintLayout flFuncSystemMessage,
      @NonNull FrameLayout flLoginProfileContainer, @NonNull FrameLayout flPartner,
      @NonNull FrameLayout flRealnameAuth, @NonNull FrameLayout flSubNotif,
      @NonNull FrameLayout flToolService, @NonNull FrameLayout flToolSetting,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCallRecord, @NonNull ImageView ivDalraVex,
      @NonNull ImageView ivMessageNotification, @NonNull ImageView ivSignIn,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVipIcon, @NonNull Group pointGroup,
      @NonNull Layer pointLayer, @NonNull View statusBarSpace, @NonNull Layer tempPointLayer,
      @NonNull TextView tvCallRecordExplain, @NonNull TextView tvCallRecordTitle,
      @NonNull TextView tvDalraVexExplain, @NonNull TextView tvDalraVexTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageBadge, @NonNull TextView tvOpenVip,
      @NonNull TextView tvPoint, @NonNull TextView tvPointLabel, @NonNull TextView tvTempPoint,
      @NonNull TextView tvTempPointLabel, @NonNull TextView tvVip, @NonNull TextView tvVipLabel,
      @NonNull TextView tvVipTitle, @NonNull View vipBg) {
    this.root = rootView;
    this.clCallRecord = clCallRecord;
    this.clDalraVex = clDalraVex;
    this.flFuncCollection = flFuncCollection;
    this.flFuncFindjobCard = flFuncFindjobCard;
    this.flFuncHistory = flFuncHistory;
    this.flFuncInvite = flFuncInvite;
    this.flFuncPoints = flFuncPoints;
    this.flFuncProjectInfo = flFuncProjectInfo;
    this.flFuncPublished = flFuncPublished;
    this.flFuncRealPhoneSetup = flFuncRealPhoneSetup;
    this.flFuncRecharge = flFuncRecharge;
    this.flFuncRefresh = flFuncRefresh;
    this.flFuncSystemMessage = flFuncSystemMessage;
    this.flLoginProfileContainer = flLoginProfileContainer;
    this.flPartner = flPartner;
    this.flRealnameAuth = flRealnameAuth;
    this.flSubNotif = flSubNotif;
    this.flToolService = flToolService;
    this.flToolSetting = flToolSetting;
    this.ivAvatar = ivAvatar;
    this.ivCallRecord = ivCallRecord;
    this.ivDalraVex = ivDalraVex;
    this.ivMessageNotification = ivMessageNotification;
    this.ivSignIn = ivSignIn;
    this.ivTopBg = ivTopBg;
    this.ivVipIcon = ivVipIcon;
    this.pointGroup = pointGroup;
    this.pointLayer = pointLayer;
    this.statusBarSpace = statusBarSpace;
    this.tempPointLayer = tempPointLayer;
    this.tvCallRecordExplain = tvCallRecordExplain;
    this.tvCallRecordTitle = tvCallRecordTitle;
    this.tvDalraVexExplain = tvDalraVexExplain;
    this.tvDalraVexTitle = tvDalraVexTitle;
    this.tvMessage = tvMessage;
    this.tvMessageBadge = tvMessageBadge;
    this.tvOpenVip = tvOpenVip;
    this.tvPoint = tvPoint;
    this.tvPointLabel = tvPointLabel;
    this.tvTempPoint = tvTempPoint;
    this.tvTempPointLabel = tvTempPointLabel;
    this.tvVip = tvVip;
    this.tvVipLabel = tvVipLabel;
    this.tvVipTitle = tvVipTitle;
    this.vipBg = vipBg;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Shortcut for the three-argument form with no parent. Without a parent, LayoutInflater builds
   * no LayoutParams for the root, so the root's layout attributes from the XML are dropped until
   * it is added somewhere with new ones.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build LayoutParams that match the parent's type.
    // Attaching is always false here, so the returned View is the inflated root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the child lookups search from the inflated root, so they
    // find the same views whether or not the root sits inside parent.
    return bind(root);
  }

  /**
   * Accepts a view whose tree came from me_fragment. The root must be a ScrollView, or the cast at
   * the end throws ClassCastException. That cast runs only after every lookup succeeds, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it. The break skips the return and falls
    // through to the throw below, with id still holding the ID that was not found. Example: if
    // clCallRecord and clDalraVex are found but fl_func_collection is not, id equals
    // R.id.fl_func_collection at the break.
    missingId: {
      // id is assigned just before each lookup so that a break leaves the failing ID in it. Moving
      // a lookup without its assignment would report the wrong view.
      id = R.id.clCallRecord;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them carries the ID.
      ConstraintLayout clCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (clCallRecord == null) {
        break missingId;
      }

      id = R.id.clDalraVex;
      ConstraintLayout clDalraVex = ViewBindings.findChildViewById(rootView, id);
      if (clDalraVex == null) {
        break missingId;
      }

      id = R.id.fl_func_collection;
      FrameLayout flFuncCollection = ViewBindings.findChildViewById(rootView, id);
      if (flFuncCollection == null) {
        break missingId;
      }

      id = R.id.fl_func_findjob_card;
      FrameLayout flFuncFindjobCard = ViewBindings.findChildViewById(rootView, id);
      if (flFuncFindjobCard == null) {
        break missingId;
      }

      id = R.id.fl_func_history;
      FrameLayout flFuncHistory = ViewBindings.findChildViewById(rootView, id);
      if (flFuncHistory == null) {
        break missingId;
      }

      id = R.id.fl_func_invite;
      FrameLayout flFuncInvite = ViewBindings.findChildViewById(rootView, id);
      if (flFuncInvite == null) {
        break missingId;
      }

      id = R.id.fl_func_points;
      FrameLayout flFuncPoints = ViewBindings.findChildViewById(rootView, id);
      if (flFuncPoints == null) {
        break missingId;
      }

      id = R.id.fl_func_project_info;
      FrameLayout flFuncProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (flFuncProjectInfo == null) {
        break missingId;
      }

      id = R.id.fl_func_published;
      FrameLayout flFuncPublished = ViewBindings.findChildViewById(rootView, id);
      if (flFuncPublished == null) {
        break missingId;
      }

      id = R.id.fl_func_real_phone_setup;
      FrameLayout flFuncRealPhoneSetup = ViewBindings.findChildViewById(rootView, id);
      if (flFuncRealPhoneSetup == null) {
        break missingId;
      }

      id = R.id.fl_func_recharge;
      FrameLayout flFuncRecharge = ViewBindings.findChildViewById(rootView, id);
      if (flFuncRecharge == null) {
        break missingId;
      }

      id = R.id.fl_func_refresh;
      FrameLayout flFuncRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flFuncRefresh == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout despite the fl_ prefix of its ID, matching the field type.
      id = R.id.fl_func_system_message;
      ConstraintLayout flFuncSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (flFuncSystemMessage == null) {
        break missingId;
      }

      id = R.id.fl_login_profile_container;
      FrameLayout flLoginProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoginProfileContainer == null) {
        break missingId;
      }

      id = R.id.fl_partner;
      FrameLayout flPartner = ViewBindings.findChildViewById(rootView, id);
      if (flPartner == null) {
        break missingId;
      }

      id = R.id.fl_realname_auth;
      FrameLayout flRealnameAuth = ViewBindings.findChildViewById(rootView, id);
      if (flRealnameAuth == null) {
        break missingId;
      }

      id = R.id.fl_sub_notif;
      FrameLayout flSubNotif = ViewBindings.findChildViewById(rootView, id);
      if (flSubNotif == null) {
        break missingId;
      }

      id = R.id.fl_tool_service;
      FrameLayout flToolService = ViewBindings.findChildViewById(rootView, id);
      if (flToolService == null) {
        break missingId;
      }

      id = R.id.fl_tool_setting;
      FrameLayout flToolSetting = ViewBindings.findChildViewById(rootView, id);
      if (flToolSetting == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCallRecord;
      ImageView ivCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecord == null) {
        break missingId;
      }

      id = R.id.ivDalraVex;
      ImageView ivDalraVex = ViewBindings.findChildViewById(rootView, id);
      if (ivDalraVex == null) {
        break missingId;
      }

      id = R.id.iv_message_notification;
      ImageView ivMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNotification == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // Helper views such as this Group belong to the view tree and are found the same way as
      // visible widgets, so the layout must give them these IDs as well.
      id = R.id.pointGroup;
      Group pointGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointGroup == null) {
        break missingId;
      }

      id = R.id.pointLayer;
      Layer pointLayer = ViewBindings.findChildViewById(rootView, id);
      if (pointLayer == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tempPointLayer;
      Layer tempPointLayer = ViewBindings.findChildViewById(rootView, id);
      if (tempPointLayer == null) {
        break missingId;
      }

      id = R.id.tvCallRecordExplain;
      TextView tvCallRecordExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRecordExplain == null) {
        break missingId;
      }

      id = R.id.tvCallRecordTitle;
      TextView tvCallRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvDalraVexExplain;
      TextView tvDalraVexExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDalraVexExplain == null) {
        break missingId;
      }

      id = R.id.tvDalraVexTitle;
      TextView tvDalraVexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDalraVexTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageBadge;
      TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointLabel;
      TextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      id = R.id.tvTempPoint;
      TextView tvTempPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTempPoint == null) {
        break missingId;
      }

      id = R.id.tvTempPointLabel;
      TextView tvTempPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempPointLabel == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipLabel;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.vipBg;
      View vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly.
      return new MeFragmentBinding((ScrollView) rootView, clCallRecord, clDalraVex,
          flFuncCollection, flFuncFindjobCard, flFuncHistory, flFuncInvite, flFuncPoints,
          flFuncProjectInfo, flFuncPublished, flFuncRealPhoneSetup, flFuncRecharge, flFuncRefresh,
          flFuncSystemMessage, flLoginProfileContainer, flPartner, flRealnameAuth, flSubNotif,
          flToolService, flToolSetting, ivAvatar, ivCallRecord, ivDalraVex,
          ivMessageNotification, ivSignIn, ivTopBg, ivVipIcon, pointGroup, pointLayer,
          statusBarSpace, tempPointLayer, tvCallRecordExplain, tvCallRecordTitle,
          tvDalraVexExplain, tvDalraVexTitle, tvMessage, tvMessageBadge, tvOpenVip, tvPoint,
          tvPointLabel, tvTempPoint, tvTempPointLabel, tvVip, tvVipLabel, tvVipTitle, vipBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it is written in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a failed bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
