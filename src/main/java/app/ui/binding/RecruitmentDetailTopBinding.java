/*
 * Binds the top section of a recruitment detail screen: contact, chat and dial controls, a
 * gallery, media label, divider and group, a profile container, a work-type label and several text
 * views. inflate creates the LinearLayout-rooted tree from its layout and passes it to bind. bind
 * looks up seventeen children by id in field order and throws on the first one missing. The
 * constructor only stores those references, so the binding is a fixed map from field to view for
 * one tree, with no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;
import cn.renravex.szjob.widget.GalleryView;
import cn.renravex.szjob.widget.WechatView;

public final class RecruitmentDetailTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WechatView addWechatView;

  /**
   * Typed as the app's own widget classes, so the view at each id must be an instance of that
   * class, not just any view.
   */
  @NonNull
  public final ChatButton btnChat;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final TextView btnPublishFindjob;

  @NonNull
  public final FrameLayout flProfileContainer;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final ImageView ivFullStuff;

  /**
   * Comes from an external label library but is located by id exactly like the framework views.
   */
  @NonNull
  public final AnoLabelView lvWorkType;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View mediaDivider;

  /**
   * A ConstraintLayout Group is itself a view in the tree, which is why it can be found by id like
   * the others.
   */
  @NonNull
  public final Group mediaGroup;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMediaLabel;

  @NonNull
  public final TextView tvRequireTitle;

  @NonNull
  public final TextView tvSafeNotice;

  /**
   * Most parameters are TextViews, so swapping two of them would still compile; the order must
   * stay in step with the call at the end of bind.
   */
  public RecruitmentDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull WechatView addWechatView, @NonNull ChatButton btnChat, @NonNull DialButton btnDial,
      @NonNull TextView btnPublishFindjob, @NonNull FrameLayout flProfileContainer,
      @NonNull GalleryView galleryView, @NonNull ImageView ivFullStuff,
      @NonNull AnoLabelView lvWorkType, @NonNull View mediaDivider, @NonNull Group mediaGroup,
      @NonNull TextView tvContactLabel, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvLocation, @NonNull TextView tvMediaLabel, @NonNull TextView tvRequireTitle,
      @NonNull TextView tvSafeNotice) {
    this.root = rootView;
    this.addWechatView = addWechatView;
    this.btnChat = btnChat;
    this.btnDial = btnDial;
    this.btnPublishFindjob = btnPublishFindjob;
    this.flProfileContainer = flProfileContainer;
    this.galleryView = galleryView;
    this.ivFullStuff = ivFullStuff;
    this.lvWorkType = lvWorkType;
    this.mediaDivider = mediaDivider;
    this.mediaGroup = mediaGroup;
    this.tvContactLabel = tvContactLabel;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvMediaLabel = tvMediaLabel;
    this.tvRequireTitle = tvRequireTitle;
    this.tvSafeNotice = tvSafeNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecruitmentDetailTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups follow field order from add_wechat_view to tv_safe_notice, and the first null ends
    // the block with id naming that view.
    missingId: {
      id = R.id.add_wechat_view;
      // findChildViewById returns the type of the variable it is assigned to, so an id that exists
      // but belongs to another view class throws ClassCastException here rather than the
      // NullPointerException below.
      WechatView addWechatView = ViewBindings.findChildViewById(rootView, id);
      if (addWechatView == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ChatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btn_publish_findjob;
      TextView btnPublishFindjob = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishFindjob == null) {
        break missingId;
      }

      id = R.id.flProfileContainer;
      FrameLayout flProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProfileContainer == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.iv_full_stuff;
      ImageView ivFullStuff = ViewBindings.findChildViewById(rootView, id);
      if (ivFullStuff == null) {
        break missingId;
      }

      id = R.id.lv_work_type;
      AnoLabelView lvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (lvWorkType == null) {
        break missingId;
      }

      id = R.id.mediaDivider;
      View mediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (mediaDivider == null) {
        break missingId;
      }

      id = R.id.mediaGroup;
      Group mediaGroup = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroup == null) {
        break missingId;
      }

      // Resource ids in this layout mix camelCase and snake_case, so the message shows the
      // resource name, which can differ from the field name.
      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMediaLabel;
      TextView tvMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaLabel == null) {
        break missingId;
      }

      id = R.id.tv_require_title;
      TextView tvRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_notice;
      TextView tvSafeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeNotice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the layout root must be a LinearLayout
      // or this cast throws.
      return new RecruitmentDetailTopBinding((LinearLayout) rootView, addWechatView, btnChat,
          btnDial, btnPublishFindjob, flProfileContainer, galleryView, ivFullStuff, lvWorkType,
          mediaDivider, mediaGroup, tvContactLabel, tvDatetime, tvDesc, tvLocation, tvMediaLabel,
          tvRequireTitle, tvSafeNotice);
    }
    // For example, if R.id.tv_desc is absent, the message ends with id/tv_desc, while the field
    // that would have held it is tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecruitmentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached during inflation; with attachToParent
    // true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.recruitment_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
