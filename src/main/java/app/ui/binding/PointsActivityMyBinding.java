/*
 * Holds typed references to the widgets of the points_activity_my layout, so callers can reach
 * them without their own findViewById calls. Both inflate methods inflate that layout and pass the
 * new view to bind. bind looks up 84 required child views by resource id, in field order, and
 * throws on the first one it cannot find. Only when every lookup succeeds does bind cast the root
 * to ConstraintLayout and pass all the views to the constructor, which stores them in public final
 * fields. getRoot returns that root so a caller can place it on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.widget.ContactServiceView;
import cn.renravex.szjob.ui.points.widget.PointsRewardView;
import cn.renravex.szjob.ui.points.widget.SignInWeekView;
import cn.renravex.szjob.widget.NumberControlView;
import cn.renravex.szjob.widget.PointsTaskButton;
import cn.renravex.szjob.widget.SeeRechargeProtocolView;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member exists to fill the
 * fields. An instance holds nothing but the view references captured when it was built, so it
 * stays tied to that one view tree. A new tree needs a new inflate or bind call. Nothing in this
 * class sets text, listeners, adapters or visibility, so all behaviour of these widgets comes from
 * the code that uses the binding.
 */
public final class PointsActivityMyBinding implements ViewBinding {
    /**
     * Top-level container of the layout. bind gets it by casting the view it was given rather than
     * by id lookup, so the layout's root element must be a ConstraintLayout. Otherwise bind throws
     * ClassCastException after all child lookups have passed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * First of eleven PointsTaskButton fields. Each is fetched under its own id. If a view of
     * another class sits under that id, the assignment in bind throws ClassCastException instead
     * of yielding null, so the missing-id message never covers a wrong widget type.
     */
    @NonNull
    public final PointsTaskButton btnDailySharing;

    @NonNull
    public final PointsTaskButton btnFindjobContact;

    @NonNull
    public final PointsTaskButton btnInviteFriend;

    @NonNull
    public final PointsTaskButton btnInviteWorker;

    @NonNull
    public final PointsTaskButton btnPublishRecruitment;

    @NonNull
    public final PointsTaskButton btnRecharge;

    /**
     * Unlike the task rows, this field and btnSignIn are typed as plain Button, so any Button or
     * Button subclass under btn_recharge_now satisfies the lookup.
     */
    @NonNull
    public final Button btnRechargeNow;

    @NonNull
    public final PointsTaskButton btnRecruitmentContact;

    @NonNull
    public final PointsTaskButton btnRegisterSuccess;

    /**
     * Kept apart from btnSignInTask: this one is looked up under btn_sign_in as a Button, the
     * other under btn_sign_in_task as a PointsTaskButton. If both ids pointed at one view, at most
     * one of the two type checks could pass.
     */
    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final PointsTaskButton btnSignInTask;

    @NonNull
    public final PointsTaskButton btnSpecialOffers;

    @NonNull
    public final PointsTaskButton btnUpdateFindjob;

    /**
     * cbAliPay and cbWechatPay each have a RelativeLayout (rlAliPay, rlWechatPay) and a TextView
     * (tvAliPay, tvWechatPay) with a matching name. The binding only stores the six references, so
     * any link between a box and its row has to be made by the code that uses this class.
     */
    @NonNull
    public final CheckBox cbAliPay;

    @NonNull
    public final CheckBox cbWechatPay;

    /**
     * Nested ConstraintLayout, distinct from rootView. It is found by id like any other child,
     * never by cast, so its id must sit on a descendant of the root.
     */
    @NonNull
    public final ConstraintLayout clFuncPointsDetails;

    @NonNull
    public final ConstraintLayout clFuncRechargeRecord;

    @NonNull
    public final ConstraintLayout clPointsCount;

    /**
     * Custom view found under contact_service_view. Only the reference is kept here, and its type
     * must match exactly or the lookup assignment fails with a cast error.
     */
    @NonNull
    public final ContactServiceView contactServiceView;

    /**
     * Thirteen ImageView fields follow. Eleven carry an Icon suffix, one per task name used by the
     * PointsTaskButton fields. ivPointsDetail and ivRechargeRecordDetail share name parts with
     * clFuncPointsDetails and clFuncRechargeRecord instead.
     */
    @NonNull
    public final ImageView ivDailySharingIcon;

    @NonNull
    public final ImageView ivFindjobContactIcon;

    @NonNull
    public final ImageView ivInviteFriendIcon;

    @NonNull
    public final ImageView ivInviteWorkerIcon;

    @NonNull
    public final ImageView ivPointsDetail;

    @NonNull
    public final ImageView ivPublishIcon;

    @NonNull
    public final ImageView ivRechargeIcon;

    @NonNull
    public final ImageView ivRechargeRecordDetail;

    @NonNull
    public final ImageView ivRecruitmentContactIcon;

    @NonNull
    public final ImageView ivRegisterSuccessIcon;

    @NonNull
    public final ImageView ivSignInIcon;

    @NonNull
    public final ImageView ivSpecialOffersIcon;

    @NonNull
    public final ImageView ivUpdateFindjobIcon;

    /**
     * The resource id for this field is llConsumePoints in camelCase, identical to the field name,
     * while most ids in this layout are snake_case. A layout edit must keep that exact spelling or
     * bind fails on this lookup.
     */
    @NonNull
    public final LinearLayout llConsumePoints;

    @NonNull
    public final LinearLayout llPointsRecord;

    /**
     * NumberControlView under num_control_view. Its value is neither read nor set by this class.
     */
    @NonNull
    public final NumberControlView numControlView;

    /**
     * Like llConsumePoints, this field is found under a camelCase id that is identical to the
     * field name, not under a snake_case form.
     */
    @NonNull
    public final SeeRechargeProtocolView rechargeProtocol;

    /**
     * Seven PointsRewardView fields start here and line up by name with seven of the task buttons.
     * btnFindjobContact, btnRecharge, btnRecruitmentContact and btnSpecialOffers have no reward
     * view in this binding.
     */
    @NonNull
    public final PointsRewardView rewardDailySharing;

    @NonNull
    public final PointsRewardView rewardInviteFriend;

    @NonNull
    public final PointsRewardView rewardInviteWorker;

    @NonNull
    public final PointsRewardView rewardPublish;

    @NonNull
    public final PointsRewardView rewardRegister;

    @NonNull
    public final PointsRewardView rewardSignIn;

    @NonNull
    public final PointsRewardView rewardUpdateFindjob;

    /**
     * Row container for the cbAliPay option; found under rl_ali_pay and required like every other
     * field.
     */
    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlWechatPay;

    /**
     * Only the RecyclerView reference is captured. This class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvFaceValue;

    /**
     * Found by id, so it is a descendant of the root and not the root itself, because bind never
     * matches the root's own id.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Custom SignInWeekView under sign_in_week_view. It is stored as found, with no setup.
     */
    @NonNull
    public final SignInWeekView signInWeekView;

    /**
     * Typed as plain View, so any widget class under status_bar_space is accepted; only a missing
     * id stops bind here.
     */
    @NonNull
    public final View statusBarSpace;

    /**
     * TitleView under title_view. Any toolbar setup is left to the user of the binding.
     */
    @NonNull
    public final TitleView titleView;

    /**
     * Thirty-four text fields follow in field-name order. Twenty-two of them form Title and
     * Explain pairs, one pair per task name, and every one is required, so the layout must keep
     * all their ids.
     */
    @NonNull
    public final TextView tvAliPay;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvDailySharingExplain;

    @NonNull
    public final TextView tvDailySharingTitle;

    /**
     * Standalone text view with no Title or Explain partner. It is found under
     * tv_daily_task_progress.
     */
    @NonNull
    public final TextView tvDailyTaskProgress;

    @NonNull
    public final TextView tvFindjobContactExplain;

    @NonNull
    public final TextView tvFindjobContactTitle;

    @NonNull
    public final TextView tvGetPoints;

    @NonNull
    public final TextView tvInviteFriendExplain;

    @NonNull
    public final TextView tvInviteFriendTitle;

    @NonNull
    public final TextView tvInviteWorkerExplain;

    @NonNull
    public final TextView tvInviteWorkerTitle;

    /**
     * tvPointsCount, tvPointsCountExplain and the container clPointsCount are three separate ids
     * and three separate lookups. A missing one is reported on its own.
     */
    @NonNull
    public final TextView tvPointsCount;

    @NonNull
    public final TextView tvPointsCountExplain;

    @NonNull
    public final TextView tvPointsDetailTitle;

    @NonNull
    public final TextView tvPublishExplain;

    @NonNull
    public final TextView tvPublishTitle;

    @NonNull
    public final TextView tvRechargeExplain;

    @NonNull
    public final TextView tvRechargeRecordTitle;

    @NonNull
    public final TextView tvRechargeTitle;

    @NonNull
    public final TextView tvRecruitmentContactExplain;

    @NonNull
    public final TextView tvRecruitmentContactTitle;

    @NonNull
    public final TextView tvRegisterSuccessExplain;

    @NonNull
    public final TextView tvRegisterSuccessTitle;

    @NonNull
    public final TextView tvSignInExplain;

    @NonNull
    public final TextView tvSignInHint;

    @NonNull
    public final TextView tvSignInTitle;

    @NonNull
    public final TextView tvSpecialOffersExplain;

    @NonNull
    public final TextView tvSpecialOffersTitle;

    /**
     * The only text field with the custom PreSufTextView type. A plain TextView under
     * tv_total_amount passes the null check in spirit but fails the cast at assignment.
     */
    @NonNull
    public final PreSufTextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvUpdateFindjobExplain;

    @NonNull
    public final TextView tvUpdateFindjobTitle;

    /**
     * Last field and last lookup in bind. A missing tv_wechat_pay is reported only when all 83
     * earlier views were found.
     */
    @NonNull
    public final TextView tvWechatPay;

    public PointsActivityMyBinding(@NonNull ConstraintLayout rootView, @NonNull PointsTaskButton btnDailySharing,
            @NonNull PointsTaskButton btnFindjobContact, @NonNull PointsTaskButton btnInviteFriend,
            @NonNull PointsTaskButton btnInviteWorker, @NonNull PointsTaskButton btnPublishRecruitment,
            @NonNull PointsTaskButton btnRecharge, @NonNull Button btnRechargeNow,
            @NonNull PointsTaskButton btnRecruitmentContact, @NonNull PointsTaskButton btnRegisterSuccess,
            @NonNull Button btnSignIn, @NonNull PointsTaskButton btnSignInTask,
            @NonNull PointsTaskButton btnSpecialOffers, @NonNull PointsTaskButton btnUpdateFindjob,
            @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull ConstraintLayout clFuncPointsDetails,
            @NonNull ConstraintLayout clFuncRechargeRecord, @NonNull ConstraintLayout clPointsCount,
            @NonNull ContactServiceView contactServiceView, @NonNull ImageView ivDailySharingIcon,
            @NonNull ImageView ivFindjobContactIcon, @NonNull ImageView ivInviteFriendIcon,
            @NonNull ImageView ivInviteWorkerIcon, @NonNull ImageView ivPointsDetail,
            @NonNull ImageView ivPublishIcon, @NonNull ImageView ivRechargeIcon,
            @NonNull ImageView ivRechargeRecordDetail, @NonNull ImageView ivRecruitmentContactIcon,
            @NonNull ImageView ivRegisterSuccessIcon, @NonNull ImageView ivSignInIcon,
            @NonNull ImageView ivSpecialOffersIcon, @NonNull ImageView ivUpdateFindjobIcon,
            @NonNull LinearLayout llConsumePoints, @NonNull LinearLayout llPointsRecord,
            @NonNull NumberControlView numControlView, @NonNull SeeRechargeProtocolView rechargeProtocol,
            @NonNull PointsRewardView rewardDailySharing, @NonNull PointsRewardView rewardInviteFriend,
            @NonNull PointsRewardView rewardInviteWorker, @NonNull PointsRewardView rewardPublish,
            @NonNull PointsRewardView rewardRegister, @NonNull PointsRewardView rewardSignIn,
            @NonNull PointsRewardView rewardUpdateFindjob, @NonNull RelativeLayout rlAliPay,
            @NonNull RelativeLayout rlWechatPay, @NonNull RecyclerView rvFaceValue,
            @NonNull NestedScrollView scrollView, @NonNull SignInWeekView signInWeekView,
            @NonNull View statusBarSpace, @NonNull TitleView titleView, @NonNull TextView tvAliPay,
            @NonNull TextView tvAmountLabel, @NonNull TextView tvDailySharingExplain,
            @NonNull TextView tvDailySharingTitle, @NonNull TextView tvDailyTaskProgress,
            @NonNull TextView tvFindjobContactExplain, @NonNull TextView tvFindjobContactTitle,
            @NonNull TextView tvGetPoints, @NonNull TextView tvInviteFriendExplain,
            @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvInviteWorkerExplain,
            @NonNull TextView tvInviteWorkerTitle, @NonNull TextView tvPointsCount,
            @NonNull TextView tvPointsCountExplain, @NonNull TextView tvPointsDetailTitle,
            @NonNull TextView tvPublishExplain, @NonNull TextView tvPublishTitle,
            @NonNull TextView tvRechargeExplain, @NonNull TextView tvRechargeRecordTitle,
            @NonNull TextView tvRechargeTitle, @NonNull TextView tvRecruitmentContactExplain,
            @NonNull TextView tvRecruitmentContactTitle, @NonNull TextView tvRegisterSuccessExplain,
            @NonNull TextView tvRegisterSuccessTitle, @NonNull TextView tvSignInExplain,
            @NonNull TextView tvSignInHint, @NonNull TextView tvSignInTitle,
            @NonNull TextView tvSpecialOffersExplain, @NonNull TextView tvSpecialOffersTitle,
            @NonNull PreSufTextView tvTotalAmount, @NonNull TextView tvTotalLabel,
            @NonNull TextView tvUpdateFindjobExplain, @NonNull TextView tvUpdateFindjobTitle,
            @NonNull TextView tvWechatPay) {
        // Plain assignments. Their order has no effect, since no field is derived from another.
        this.rootView = rootView;
        this.btnDailySharing = btnDailySharing;
        this.btnFindjobContact = btnFindjobContact;
        this.btnInviteFriend = btnInviteFriend;
        this.btnInviteWorker = btnInviteWorker;
        this.btnPublishRecruitment = btnPublishRecruitment;
        this.btnRecharge = btnRecharge;
        this.btnRechargeNow = btnRechargeNow;
        this.btnRecruitmentContact = btnRecruitmentContact;
        this.btnRegisterSuccess = btnRegisterSuccess;
        this.btnSignIn = btnSignIn;
        this.btnSignInTask = btnSignInTask;
        this.btnSpecialOffers = btnSpecialOffers;
        this.btnUpdateFindjob = btnUpdateFindjob;
        this.cbAliPay = cbAliPay;
        this.cbWechatPay = cbWechatPay;
        this.clFuncPointsDetails = clFuncPointsDetails;
        this.clFuncRechargeRecord = clFuncRechargeRecord;
        this.clPointsCount = clPointsCount;
        this.contactServiceView = contactServiceView;
        this.ivDailySharingIcon = ivDailySharingIcon;
        this.ivFindjobContactIcon = ivFindjobContactIcon;
        this.ivInviteFriendIcon = ivInviteFriendIcon;
        this.ivInviteWorkerIcon = ivInviteWorkerIcon;
        this.ivPointsDetail = ivPointsDetail;
        this.ivPublishIcon = ivPublishIcon;
        this.ivRechargeIcon = ivRechargeIcon;
        this.ivRechargeRecordDetail = ivRechargeRecordDetail;
        this.ivRecruitmentContactIcon = ivRecruitmentContactIcon;
        this.ivRegisterSuccessIcon = ivRegisterSuccessIcon;
        this.ivSignInIcon = ivSignInIcon;
        this.ivSpecialOffersIcon = ivSpecialOffersIcon;
        this.ivUpdateFindjobIcon = ivUpdateFindjobIcon;
        this.llConsumePoints = llConsumePoints;
        this.llPointsRecord = llPointsRecord;
        this.numControlView = numControlView;
        this.rechargeProtocol = rechargeProtocol;
        this.rewardDailySharing = rewardDailySharing;
        this.rewardInviteFriend = rewardInviteFriend;
        this.rewardInviteWorker = rewardInviteWorker;
        this.rewardPublish = rewardPublish;
        this.rewardRegister = rewardRegister;
        this.rewardSignIn = rewardSignIn;
        this.rewardUpdateFindjob = rewardUpdateFindjob;
        this.rlAliPay = rlAliPay;
        this.rlWechatPay = rlWechatPay;
        this.rvFaceValue = rvFaceValue;
        this.scrollView = scrollView;
        this.signInWeekView = signInWeekView;
        this.statusBarSpace = statusBarSpace;
        this.titleView = titleView;
        this.tvAliPay = tvAliPay;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDailySharingExplain = tvDailySharingExplain;
        this.tvDailySharingTitle = tvDailySharingTitle;
        this.tvDailyTaskProgress = tvDailyTaskProgress;
        this.tvFindjobContactExplain = tvFindjobContactExplain;
        this.tvFindjobContactTitle = tvFindjobContactTitle;
        this.tvGetPoints = tvGetPoints;
        this.tvInviteFriendExplain = tvInviteFriendExplain;
        this.tvInviteFriendTitle = tvInviteFriendTitle;
        this.tvInviteWorkerExplain = tvInviteWorkerExplain;
        this.tvInviteWorkerTitle = tvInviteWorkerTitle;
        this.tvPointsCount = tvPointsCount;
        this.tvPointsCountExplain = tvPointsCountExplain;
        this.tvPointsDetailTitle = tvPointsDetailTitle;
        this.tvPublishExplain = tvPublishExplain;
        this.tvPublishTitle = tvPublishTitle;
        this.tvRechargeExplain = tvRechargeExplain;
        this.tvRechargeRecordTitle = tvRechargeRecordTitle;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvRecruitmentContactExplain = tvRecruitmentContactExplain;
        this.tvRecruitmentContactTitle = tvRecruitmentContactTitle;
        this.tvRegisterSuccessExplain = tvRegisterSuccessExplain;
        this.tvRegisterSuccessTitle = tvRegisterSuccessTitle;
        this.tvSignInExplain = tvSignInExplain;
        this.tvSignInHint = tvSignInHint;
        this.tvSignInTitle = tvSignInTitle;
        this.tvSpecialOffersExplain = tvSpecialOffersExplain;
        this.tvSpecialOffersTitle = tvSpecialOffersTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalLabel = tvTotalLabel;
        this.tvUpdateFindjobExplain = tvUpdateFindjobExplain;
        this.tvUpdateFindjobTitle = tvUpdateFindjobTitle;
        this.tvWechatPay = tvWechatPay;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call: the view bind was given.
        return rootView;
    }

    /**
     * Looks up every required child in field order and returns a complete binding, or throws
     * NullPointerException naming the first missing id. The root must be a ViewGroup for any
     * lookup to succeed, because findChildViewById returns null for a view with no children. In
     * that case the very first check fails and btn_daily_sharing is the id reported.
     */
    @NonNull
    public static PointsActivityMyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the error code below can
        // still read the id of the lookup that failed.
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
        // Each step sets id before its lookup, not after, so whenever a break fires, id already
        // holds the view that was not found.
        id = R.id.btn_daily_sharing;
        // ViewBindings.findChildViewById calls findViewById on each direct child of the root in
        // turn and returns the first match. The root's own id is therefore never matched, and when
        // two children hold the same id, the one under the earlier child wins. The generic result
        // is cast to the declared type at this assignment.
        PointsTaskButton btnDailySharing = ViewBindings.findChildViewById(rootView, id);
        // A null result ends the whole block at once, and no later views are looked up.
        if (btnDailySharing == null) {
            break missingId;
        }

        id = R.id.btn_findjob_contact;
        PointsTaskButton btnFindjobContact = ViewBindings.findChildViewById(rootView, id);
        // Example: if btn_daily_sharing exists but btn_findjob_contact does not, this break leaves
        // id equal to R.id.btn_findjob_contact. The error then names that id even when other ids
        // further down are missing too.
        if (btnFindjobContact == null) {
            break missingId;
        }

        id = R.id.btn_invite_friend;
        PointsTaskButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
        if (btnInviteFriend == null) {
            break missingId;
        }

        id = R.id.btn_invite_worker;
        PointsTaskButton btnInviteWorker = ViewBindings.findChildViewById(rootView, id);
        if (btnInviteWorker == null) {
            break missingId;
        }

        id = R.id.btn_publish_recruitment;
        PointsTaskButton btnPublishRecruitment = ViewBindings.findChildViewById(rootView, id);
        if (btnPublishRecruitment == null) {
            break missingId;
        }

        id = R.id.btn_recharge;
        PointsTaskButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
        if (btnRecharge == null) {
            break missingId;
        }

        // btn_recharge_now must hold a Button or subclass. The null check only catches an absent
        // id, not a wrong type.
        id = R.id.btn_recharge_now;
        Button btnRechargeNow = ViewBindings.findChildViewById(rootView, id);
        if (btnRechargeNow == null) {
            break missingId;
        }

        id = R.id.btn_recruitment_contact;
        PointsTaskButton btnRecruitmentContact = ViewBindings.findChildViewById(rootView, id);
        if (btnRecruitmentContact == null) {
            break missingId;
        }

        id = R.id.btn_register_success;
        PointsTaskButton btnRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
        if (btnRegisterSuccess == null) {
            break missingId;
        }

        id = R.id.btn_sign_in;
        Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
        if (btnSignIn == null) {
            break missingId;
        }

        id = R.id.btn_sign_in_task;
        PointsTaskButton btnSignInTask = ViewBindings.findChildViewById(rootView, id);
        if (btnSignInTask == null) {
            break missingId;
        }

        id = R.id.btn_special_offers;
        PointsTaskButton btnSpecialOffers = ViewBindings.findChildViewById(rootView, id);
        if (btnSpecialOffers == null) {
            break missingId;
        }

        id = R.id.btn_update_findjob;
        PointsTaskButton btnUpdateFindjob = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdateFindjob == null) {
            break missingId;
        }

        id = R.id.cb_ali_pay;
        CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
        if (cbAliPay == null) {
            break missingId;
        }

        id = R.id.cb_wechat_pay;
        CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
        if (cbWechatPay == null) {
            break missingId;
        }

        id = R.id.cl_func_points_details;
        ConstraintLayout clFuncPointsDetails = ViewBindings.findChildViewById(rootView, id);
        if (clFuncPointsDetails == null) {
            break missingId;
        }

        id = R.id.cl_func_recharge_record;
        ConstraintLayout clFuncRechargeRecord = ViewBindings.findChildViewById(rootView, id);
        if (clFuncRechargeRecord == null) {
            break missingId;
        }

        id = R.id.cl_points_count;
        ConstraintLayout clPointsCount = ViewBindings.findChildViewById(rootView, id);
        if (clPointsCount == null) {
            break missingId;
        }

        id = R.id.contact_service_view;
        ContactServiceView contactServiceView = ViewBindings.findChildViewById(rootView, id);
        if (contactServiceView == null) {
            break missingId;
        }

        id = R.id.iv_daily_sharing_icon;
        ImageView ivDailySharingIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivDailySharingIcon == null) {
            break missingId;
        }

        id = R.id.iv_findjob_contact_icon;
        ImageView ivFindjobContactIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivFindjobContactIcon == null) {
            break missingId;
        }

        id = R.id.iv_invite_friend_icon;
        ImageView ivInviteFriendIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivInviteFriendIcon == null) {
            break missingId;
        }

        id = R.id.iv_invite_worker_icon;
        ImageView ivInviteWorkerIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivInviteWorkerIcon == null) {
            break missingId;
        }

        id = R.id.iv_points_detail;
        ImageView ivPointsDetail = ViewBindings.findChildViewById(rootView, id);
        if (ivPointsDetail == null) {
            break missingId;
        }

        id = R.id.iv_publish_icon;
        ImageView ivPublishIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPublishIcon == null) {
            break missingId;
        }

        id = R.id.iv_recharge_icon;
        ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRechargeIcon == null) {
            break missingId;
        }

        id = R.id.iv_recharge_record_detail;
        ImageView ivRechargeRecordDetail = ViewBindings.findChildViewById(rootView, id);
        if (ivRechargeRecordDetail == null) {
            break missingId;
        }

        id = R.id.iv_recruitment_contact_icon;
        ImageView ivRecruitmentContactIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRecruitmentContactIcon == null) {
            break missingId;
        }

        id = R.id.iv_register_success_icon;
        ImageView ivRegisterSuccessIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRegisterSuccessIcon == null) {
            break missingId;
        }

        id = R.id.iv_sign_in_icon;
        ImageView ivSignInIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivSignInIcon == null) {
            break missingId;
        }

        id = R.id.iv_special_offers_icon;
        ImageView ivSpecialOffersIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivSpecialOffersIcon == null) {
            break missingId;
        }

        id = R.id.iv_update_findjob_icon;
        ImageView ivUpdateFindjobIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivUpdateFindjobIcon == null) {
            break missingId;
        }

        // Same lookup pattern, but the id constant is llConsumePoints rather than a snake_case
        // name, so the layout id and this constant must stay in step.
        id = R.id.llConsumePoints;
        LinearLayout llConsumePoints = ViewBindings.findChildViewById(rootView, id);
        if (llConsumePoints == null) {
            break missingId;
        }

        id = R.id.ll_points_record;
        LinearLayout llPointsRecord = ViewBindings.findChildViewById(rootView, id);
        if (llPointsRecord == null) {
            break missingId;
        }

        id = R.id.num_control_view;
        NumberControlView numControlView = ViewBindings.findChildViewById(rootView, id);
        if (numControlView == null) {
            break missingId;
        }

        id = R.id.rechargeProtocol;
        SeeRechargeProtocolView rechargeProtocol = ViewBindings.findChildViewById(rootView, id);
        if (rechargeProtocol == null) {
            break missingId;
        }

        id = R.id.reward_daily_sharing;
        PointsRewardView rewardDailySharing = ViewBindings.findChildViewById(rootView, id);
        if (rewardDailySharing == null) {
            break missingId;
        }

        id = R.id.reward_invite_friend;
        PointsRewardView rewardInviteFriend = ViewBindings.findChildViewById(rootView, id);
        if (rewardInviteFriend == null) {
            break missingId;
        }

        id = R.id.reward_invite_worker;
        PointsRewardView rewardInviteWorker = ViewBindings.findChildViewById(rootView, id);
        if (rewardInviteWorker == null) {
            break missingId;
        }

        id = R.id.reward_publish;
        PointsRewardView rewardPublish = ViewBindings.findChildViewById(rootView, id);
        if (rewardPublish == null) {
            break missingId;
        }

        id = R.id.reward_register;
        PointsRewardView rewardRegister = ViewBindings.findChildViewById(rootView, id);
        if (rewardRegister == null) {
            break missingId;
        }

        id = R.id.reward_sign_in;
        PointsRewardView rewardSignIn = ViewBindings.findChildViewById(rootView, id);
        if (rewardSignIn == null) {
            break missingId;
        }

        id = R.id.reward_update_findjob;
        PointsRewardView rewardUpdateFindjob = ViewBindings.findChildViewById(rootView, id);
        if (rewardUpdateFindjob == null) {
            break missingId;
        }

        id = R.id.rl_ali_pay;
        RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
        if (rlAliPay == null) {
            break missingId;
        }

        id = R.id.rl_wechat_pay;
        RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
        if (rlWechatPay == null) {
            break missingId;
        }

        // A RecyclerView is required like any other widget. An empty list still needs the view
        // present, or bind fails before any data is shown.
        id = R.id.rv_face_value;
        RecyclerView rvFaceValue = ViewBindings.findChildViewById(rootView, id);
        if (rvFaceValue == null) {
            break missingId;
        }

        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.sign_in_week_view;
        SignInWeekView signInWeekView = ViewBindings.findChildViewById(rootView, id);
        if (signInWeekView == null) {
            break missingId;
        }

        // The declared type View means this result needs no class check at all. Only a missing
        // status_bar_space stops bind.
        id = R.id.status_bar_space;
        View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
        if (statusBarSpace == null) {
            break missingId;
        }

        id = R.id.title_view;
        TitleView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            break missingId;
        }

        id = R.id.tv_ali_pay;
        TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
        if (tvAliPay == null) {
            break missingId;
        }

        id = R.id.tv_amount_label;
        TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvAmountLabel == null) {
            break missingId;
        }

        id = R.id.tv_daily_sharing_explain;
        TextView tvDailySharingExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvDailySharingExplain == null) {
            break missingId;
        }

        id = R.id.tv_daily_sharing_title;
        TextView tvDailySharingTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDailySharingTitle == null) {
            break missingId;
        }

        id = R.id.tv_daily_task_progress;
        TextView tvDailyTaskProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvDailyTaskProgress == null) {
            break missingId;
        }

        id = R.id.tv_findjob_contact_explain;
        TextView tvFindjobContactExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvFindjobContactExplain == null) {
            break missingId;
        }

        id = R.id.tv_findjob_contact_title;
        TextView tvFindjobContactTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvFindjobContactTitle == null) {
            break missingId;
        }

        id = R.id.tv_get_points;
        TextView tvGetPoints = ViewBindings.findChildViewById(rootView, id);
        if (tvGetPoints == null) {
            break missingId;
        }

        id = R.id.tv_invite_friend_explain;
        TextView tvInviteFriendExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvInviteFriendExplain == null) {
            break missingId;
        }

        id = R.id.tv_invite_friend_title;
        TextView tvInviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvInviteFriendTitle == null) {
            break missingId;
        }

        id = R.id.tv_invite_worker_explain;
        TextView tvInviteWorkerExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvInviteWorkerExplain == null) {
            break missingId;
        }

        id = R.id.tv_invite_worker_title;
        TextView tvInviteWorkerTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvInviteWorkerTitle == null) {
            break missingId;
        }

        id = R.id.tv_points_count;
        TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
        if (tvPointsCount == null) {
            break missingId;
        }

        id = R.id.tv_points_count_explain;
        TextView tvPointsCountExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvPointsCountExplain == null) {
            break missingId;
        }

        id = R.id.tv_points_detail_title;
        TextView tvPointsDetailTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPointsDetailTitle == null) {
            break missingId;
        }

        id = R.id.tv_publish_explain;
        TextView tvPublishExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvPublishExplain == null) {
            break missingId;
        }

        id = R.id.tv_publish_title;
        TextView tvPublishTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPublishTitle == null) {
            break missingId;
        }

        id = R.id.tv_recharge_explain;
        TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeExplain == null) {
            break missingId;
        }

        id = R.id.tv_recharge_record_title;
        TextView tvRechargeRecordTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeRecordTitle == null) {
            break missingId;
        }

        id = R.id.tv_recharge_title;
        TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeTitle == null) {
            break missingId;
        }

        id = R.id.tv_recruitment_contact_explain;
        TextView tvRecruitmentContactExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvRecruitmentContactExplain == null) {
            break missingId;
        }

        id = R.id.tv_recruitment_contact_title;
        TextView tvRecruitmentContactTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRecruitmentContactTitle == null) {
            break missingId;
        }

        id = R.id.tv_register_success_explain;
        TextView tvRegisterSuccessExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvRegisterSuccessExplain == null) {
            break missingId;
        }

        id = R.id.tv_register_success_title;
        TextView tvRegisterSuccessTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRegisterSuccessTitle == null) {
            break missingId;
        }

        id = R.id.tv_sign_in_explain;
        TextView tvSignInExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvSignInExplain == null) {
            break missingId;
        }

        id = R.id.tv_sign_in_hint;
        TextView tvSignInHint = ViewBindings.findChildViewById(rootView, id);
        if (tvSignInHint == null) {
            break missingId;
        }

        id = R.id.tv_sign_in_title;
        TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSignInTitle == null) {
            break missingId;
        }

        id = R.id.tv_special_offers_explain;
        TextView tvSpecialOffersExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvSpecialOffersExplain == null) {
            break missingId;
        }

        id = R.id.tv_special_offers_title;
        TextView tvSpecialOffersTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSpecialOffersTitle == null) {
            break missingId;
        }

        // Assigning to PreSufTextView forces a class check on the found view, unlike the plain
        // TextView lookups around it.
        id = R.id.tv_total_amount;
        PreSufTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalAmount == null) {
            break missingId;
        }

        id = R.id.tv_total_label;
        TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalLabel == null) {
            break missingId;
        }

        id = R.id.tv_update_findjob_explain;
        TextView tvUpdateFindjobExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateFindjobExplain == null) {
            break missingId;
        }

        id = R.id.tv_update_findjob_title;
        TextView tvUpdateFindjobTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateFindjobTitle == null) {
            break missingId;
        }

        // Final lookup. Passing this check means all 84 required children exist and the
        // construction below runs.
        id = R.id.tv_wechat_pay;
        TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
        if (tvWechatPay == null) {
            break missingId;
        }

        // The root cast happens only here, after every child lookup. A layout whose root is not a
        // ConstraintLayout therefore passes all id checks and then fails with ClassCastException,
        // not with the missing-id error.
        return new PointsActivityMyBinding((ConstraintLayout) rootView, btnDailySharing,
                btnFindjobContact, btnInviteFriend, btnInviteWorker, btnPublishRecruitment,
                btnRecharge, btnRechargeNow, btnRecruitmentContact, btnRegisterSuccess, btnSignIn,
                btnSignInTask, btnSpecialOffers, btnUpdateFindjob, cbAliPay, cbWechatPay,
                clFuncPointsDetails, clFuncRechargeRecord, clPointsCount, contactServiceView,
                ivDailySharingIcon, ivFindjobContactIcon, ivInviteFriendIcon, ivInviteWorkerIcon,
                ivPointsDetail, ivPublishIcon, ivRechargeIcon, ivRechargeRecordDetail,
                ivRecruitmentContactIcon, ivRegisterSuccessIcon, ivSignInIcon, ivSpecialOffersIcon,
                ivUpdateFindjobIcon, llConsumePoints, llPointsRecord, numControlView,
                rechargeProtocol, rewardDailySharing, rewardInviteFriend, rewardInviteWorker,
                rewardPublish, rewardRegister, rewardSignIn, rewardUpdateFindjob, rlAliPay,
                rlWechatPay, rvFaceValue, scrollView, signInWeekView, statusBarSpace, titleView,
                tvAliPay, tvAmountLabel, tvDailySharingExplain, tvDailySharingTitle,
                tvDailyTaskProgress, tvFindjobContactExplain, tvFindjobContactTitle, tvGetPoints,
                tvInviteFriendExplain, tvInviteFriendTitle, tvInviteWorkerExplain,
                tvInviteWorkerTitle, tvPointsCount, tvPointsCountExplain, tvPointsDetailTitle,
                tvPublishExplain, tvPublishTitle, tvRechargeExplain, tvRechargeRecordTitle,
                tvRechargeTitle, tvRecruitmentContactExplain, tvRecruitmentContactTitle,
                tvRegisterSuccessExplain, tvRegisterSuccessTitle, tvSignInExplain, tvSignInHint,
                tvSignInTitle, tvSpecialOffersExplain, tvSpecialOffersTitle, tvTotalAmount,
                tvTotalLabel, tvUpdateFindjobExplain, tvUpdateFindjobTitle, tvWechatPay);
        }
        // Reached only through a break out of missingId, since the success path returns.
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // tv_wechat_pay yields a name ending in :id/tv_wechat_pay.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to a fixed prefix. Callers see a missing layout view as
        // this exception, never as a null field on a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment. LayoutInflater then gives the root no
     * LayoutParams from its layout_ attributes until some container adds it.
     */
    @NonNull
    public static PointsActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the attach branch below is never taken on
        // this path.
        return inflate(inflater, null, false);
    }

    /**
     * Lets a parent supply LayoutParams for the new root while this method controls attachment.
     * attachToParent set to true requires a non-null parent.
     */
    @NonNull
    public static PointsActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, so root is the inflated layout root itself. With
        // true, LayoutInflater would return the parent instead, and bind would then scan the wrong
        // view's children.
        View root = inflater.inflate(R.layout.points_activity_my, parent, false);
        if (attachToParent) {
            // Adding happens before binding, so if bind then throws, the new view is already in
            // parent. A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // bind receives the layout root itself, the view whose direct children findChildViewById
        // scans for each required id.
        return bind(root);
    }
}
