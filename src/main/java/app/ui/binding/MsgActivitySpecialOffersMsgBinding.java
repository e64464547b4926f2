/*
 * Gathers the msg_activity_special_offers_msg layout's views into final fields: a LinearLayout
 * root, two PointsTaskButtons, two ImageViews, a TitleView and four TextViews. inflate creates the
 * layout and calls bind. bind walks the nine child ids in a fixed order and stops at the first
 * missing one, throwing with its resource name. A returned binding therefore always has every
 * field set, and getRoot gives the root for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsTaskButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsgActivitySpecialOffersMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PointsTaskButton btnClickAd;

  @NonNull
  public final PointsTaskButton btnPointsRecharge;

  @NonNull
  public final ImageView ivClickAdIcon;

  @NonNull
  public final ImageView ivPointsRechargeIcon;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvClickAdExplain;

  @NonNull
  public final TextView tvClickAdTitle;

  @NonNull
  public final TextView tvPointsRechargeExplain;

  @NonNull
  public final TextView tvPointsRechargeTitle;

  /**
   * Takes the nine views positionally; the argument order must match the parameter list, because
   * several share a type and a swap would compile silently.
   */
  public MsgActivitySpecialOffersMsgBinding(@NonNull LinearLayout rootView,
      @NonNull PointsTaskButton btnClickAd, @NonNull PointsTaskButton btnPointsRecharge,
      @NonNull ImageView ivClickAdIcon, @NonNull ImageView ivPointsRechargeIcon,
      @NonNull TitleView titleView, @NonNull TextView tvClickAdExplain,
      @NonNull TextView tvClickAdTitle, @NonNull TextView tvPointsRechargeExplain,
      @NonNull TextView tvPointsRechargeTitle) {
    this.rootView = rootView;
    this.btnClickAd = btnClickAd;
    this.btnPointsRecharge = btnPointsRecharge;
    this.ivClickAdIcon = ivClickAdIcon;
    this.ivPointsRechargeIcon = ivPointsRechargeIcon;
    this.titleView = titleView;
    this.tvClickAdExplain = tvClickAdExplain;
    this.tvClickAdTitle = tvClickAdTitle;
    this.tvPointsRechargeExplain = tvPointsRechargeExplain;
    this.tvPointsRechargeTitle = tvPointsRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivitySpecialOffersMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivitySpecialOffersMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to the parent only when asked. The view passed to
    // bind is therefore always the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.msg_activity_special_offers_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivitySpecialOffersMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_click_ad;
      // findChildViewById is generic and its result is cast to the variable's type. A view of
      // another class under this id fails with ClassCastException here, not with the missing-view
      // error.
      PointsTaskButton btnClickAd = ViewBindings.findChildViewById(rootView, R.id.btn_click_ad);
      if (btnClickAd == null) {
        break missingId;
      }

      id = R.id.btn_points_recharge;
      PointsTaskButton btnPointsRecharge = ViewBindings.findChildViewById(rootView, R.id.btn_points_recharge);
      if (btnPointsRecharge == null) {
        break missingId;
      }

      id = R.id.iv_click_ad_icon;
      ImageView ivClickAdIcon = ViewBindings.findChildViewById(rootView, R.id.iv_click_ad_icon);
      if (ivClickAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_points_recharge_icon;
      ImageView ivPointsRechargeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_points_recharge_icon);
      if (ivPointsRechargeIcon == null) {
        break missingId;
      }

      id = R.id.title_view;
      // If several lookups would fail, only the first in this sequence is reported. For example,
      // with both title_view and tv_click_ad_title absent, the message names title_view.
      TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_click_ad_explain;
      TextView tvClickAdExplain = ViewBindings.findChildViewById(rootView, R.id.tv_click_ad_explain);
      if (tvClickAdExplain == null) {
        break missingId;
      }

      id = R.id.tv_click_ad_title;
      TextView tvClickAdTitle = ViewBindings.findChildViewById(rootView, R.id.tv_click_ad_title);
      if (tvClickAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_recharge_explain;
      TextView tvPointsRechargeExplain = ViewBindings.findChildViewById(rootView, R.id.tv_points_recharge_explain);
      if (tvPointsRechargeExplain == null) {
        break missingId;
      }

      id = R.id.tv_points_recharge_title;
      TextView tvPointsRechargeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_points_recharge_title);
      if (tvPointsRechargeTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast requires a
      // LinearLayout.
      return new MsgActivitySpecialOffersMsgBinding((LinearLayout) rootView, btnClickAd,
          btnPointsRecharge, ivClickAdIcon, ivPointsRechargeIcon, titleView, tvClickAdExplain,
          tvClickAdTitle, tvPointsRechargeExplain, tvPointsRechargeTitle);
    }
    // Resolves the last id that was set before the break to its name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
