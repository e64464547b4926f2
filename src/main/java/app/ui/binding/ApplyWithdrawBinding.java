/*
 * Holds direct, typed references to every view of the partner_activity_apply_withdraw layout, so
 * callers never look views up themselves. inflate builds the view tree and hands its root to bind.
 * bind looks up each of the thirty-two required ids in a fixed order and passes the results, with
 * the root cast to ConstraintLayout, to the constructor. Every field is final and assigned once. A
 * layout that lacks any of these ids never yields a binding: bind throws instead, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.SendVcodeTextView;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot without knowing this concrete class.
 */
public final class ApplyWithdrawBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it is given to ConstraintLayout and
   * stores that same object here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class under amount_divider satisfies the lookup;
   * vcodeDivider is handled the same way.
   */
  @NonNull
  public final View amountDivider;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clChooseAccount;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clVcode;

  @NonNull
  public final CheckedTextView ctvExpand;

  @NonNull
  public final CheckedTextView ctvServiceAgreement;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final FrameLayout flAgree;

  @NonNull
  public final FrameLayout flAlipayAccount;

  @NonNull
  public final FrameLayout flWechatAccount;

  @NonNull
  public final ImageView ivAlipayCorner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivWechatCorner;

  /**
   * Only the RecyclerView itself is held. Nothing in this class sets an adapter or layout manager
   * on it, so the caller must attach them before items can appear.
   */
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * TitleView is a project view class. The view found under title_view must be of that class or a
   * subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvCanWithdrawAmount;

  @NonNull
  public final TextView tvCanWithdrawLabel;

  @NonNull
  public final TextView tvChooseAccount;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * The same class requirement as titleView applies here for SendVcodeTextView under
   * tv_send_vcode.
   */
  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodeNotice;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final View vcodeDivider;

  public ApplyWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View amountDivider,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clChooseAccount, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clVcode, @NonNull CheckedTextView ctvExpand,
      @NonNull CheckedTextView ctvServiceAgreement, @NonNull EditText etVcode,
      @NonNull FrameLayout flAgree, @NonNull FrameLayout flAlipayAccount,
      @NonNull FrameLayout flWechatAccount, @NonNull ImageView ivAlipayCorner,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivWechatCorner,
      @NonNull RecyclerView rvDetail, @NonNull TitleView titleView,
      @NonNull TextView tvAlipayAccount, @NonNull TextView tvCanWithdrawAmount,
      @NonNull TextView tvCanWithdrawLabel, @NonNull TextView tvChooseAccount,
      @NonNull TextView tvDatetime, @NonNull TextView tvNickname, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderNo, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvSwitchAccount, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodeNotice, @NonNull TextView tvWechatAccount,
      @NonNull TextView tvWithdrawHint, @NonNull View vcodeDivider) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clChooseAccount = clChooseAccount;
    this.clOrder = clOrder;
    this.clVcode = clVcode;
    this.ctvExpand = ctvExpand;
    this.ctvServiceAgreement = ctvServiceAgreement;
    this.etVcode = etVcode;
    this.flAgree = flAgree;
    this.flAlipayAccount = flAlipayAccount;
    this.flWechatAccount = flWechatAccount;
    this.ivAlipayCorner = ivAlipayCorner;
    this.ivAvatar = ivAvatar;
    this.ivWechatCorner = ivWechatCorner;
    this.rvDetail = rvDetail;
    this.titleView = titleView;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvCanWithdrawAmount = tvCanWithdrawAmount;
    this.tvCanWithdrawLabel = tvCanWithdrawLabel;
    this.tvChooseAccount = tvChooseAccount;
    this.tvDatetime = tvDatetime;
    this.tvNickname = tvNickname;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvSendVcode = tvSendVcode;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodeNotice = tvVcodeNotice;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWithdrawHint = tvWithdrawHint;
    this.vcodeDivider = vcodeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached until the caller attaches it.
   */
  @NonNull
  public static ApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The inflater then uses parent
    // only to build layout parameters and returns the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.partner_activity_apply_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this line throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the exception comes after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate. On the first
   * null lookup, the labeled break leaves the block with id still holding that id, and control
   * falls to the throw at the end. The constructor runs only when all thirty-two views are found.
   */
  @NonNull
  public static ApplyWithdrawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and can be
    // turned into a resource name for the error message.
    int id;
    missingId: {
      id = R.id.amount_divider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // The lookup result is assigned to a Button local. A view of another class under btn_submit
      // therefore fails here with ClassCastException rather than producing null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both cb_agree and tv_order_no are absent, the break happens at cb_agree and
      // only that name appears in the message.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_choose_account;
      ConstraintLayout clChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (clChooseAccount == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_vcode;
      ConstraintLayout clVcode = ViewBindings.findChildViewById(rootView, id);
      if (clVcode == null) {
        break missingId;
      }

      id = R.id.ctv_expand;
      CheckedTextView ctvExpand = ViewBindings.findChildViewById(rootView, id);
      if (ctvExpand == null) {
        break missingId;
      }

      id = R.id.ctv_service_agreement;
      CheckedTextView ctvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ctvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.fl_agree;
      FrameLayout flAgree = ViewBindings.findChildViewById(rootView, id);
      if (flAgree == null) {
        break missingId;
      }

      id = R.id.fl_alipay_account;
      FrameLayout flAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAlipayAccount == null) {
        break missingId;
      }

      id = R.id.fl_wechat_account;
      FrameLayout flWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (flWechatAccount == null) {
        break missingId;
      }

      id = R.id.iv_alipay_corner;
      ImageView ivAlipayCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCorner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wechat_corner;
      ImageView ivWechatCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCorner == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_amount;
      TextView tvCanWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_label;
      TextView tvCanWithdrawLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawLabel == null) {
        break missingId;
      }

      id = R.id.tv_choose_account;
      TextView tvChooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAccount == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_vcode_label;
      TextView tvVcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_vcode_notice;
      TextView tvVcodeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeNotice == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tvWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      TextView tvWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.vcode_divider;
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id was found. The argument order must match the constructor's parameter list
      // exactly, because many neighbouring parameters are TextViews and a swap would still
      // compile.
      return new ApplyWithdrawBinding((ConstraintLayout) rootView, amountDivider, btnSubmit, cbAgree,
          clChooseAccount, clOrder, clVcode, ctvExpand, ctvServiceAgreement, etVcode, flAgree,
          flAlipayAccount, flWechatAccount, ivAlipayCorner, ivAvatar, ivWechatCorner, rvDetail,
          titleView, tvAlipayAccount, tvCanWithdrawAmount, tvCanWithdrawLabel, tvChooseAccount,
          tvDatetime, tvNickname, tvOrderAmount, tvOrderNo, tvSendVcode, tvSwitchAccount,
          tvVcodeLabel, tvVcodeNotice, tvWechatAccount, tvWithdrawHint, vcodeDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing et_vcode is reported by a name ending in id/et_vcode
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned; the caller sees a NullPointerException carrying
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
