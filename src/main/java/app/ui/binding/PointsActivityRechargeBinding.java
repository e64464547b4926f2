/*
 * Holds typed references to the views of the points_activity_recharge layout, rooted at a
 * LinearLayout. The inflate overloads inflate the layout, optionally add it to a container, and
 * pass the root to bind. bind looks up all seventeen required children in a fixed order and hands
 * them to the constructor. Because bind throws on the first absent view, a binding only ever
 * exists with every field set, and getRoot returns the bound root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.widget.CurrentPointsView;
import cn.renravex.szjob.widget.NumberControlView;
import cn.renravex.szjob.widget.SeeRechargeProtocolView;

/**
 * Every reference is final and set once by the constructor. getRoot is the only ViewBinding method
 * it implements.
 */
public final class PointsActivityRechargeBinding implements ViewBinding {
    /**
     * Two independent CheckBoxes from R.id.cb_ali_pay and R.id.cb_wechat_pay, not a RadioGroup.
     * Nothing here keeps them mutually exclusive, so any one-of-two rule must live in the code
     * using the binding.
     */
    @NonNull
    public final CheckBox aliPayCheckBox;

    @NonNull
    public final CheckBox wechatPayCheckBox;

    @NonNull
    public final CurrentPointsView currentPointsView;

    /**
     * The view passed to bind, cast to LinearLayout. It differs from rechargeContent, which is a
     * separate LinearLayout found under R.id.ll_recharge_content inside it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout rechargeContent;

    @NonNull
    public final NumberControlView numberControlView;

    /**
     * Comes from R.id.rechargeProtocol, the one camelCase ID among otherwise snake_case IDs.
     * Renaming either form in the layout requires the matching change in bind.
     */
    @NonNull
    public final SeeRechargeProtocolView rechargeProtocolView;

    /**
     * RelativeLayouts from R.id.rl_ali_pay, R.id.rl_conversion_hint and R.id.rl_wechat_pay. They
     * are looked up separately from the CheckBoxes and TextViews they may contain.
     */
    @NonNull
    public final RelativeLayout aliPayLayout;

    @NonNull
    public final RelativeLayout conversionHintLayout;

    @NonNull
    public final RelativeLayout wechatPayLayout;

    /**
     * Comes from R.id.rv_face_value. A layout manager and an adapter must be set elsewhere before
     * it shows anything.
     */
    @NonNull
    public final RecyclerView faceValueList;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView aliPayText;

    @NonNull
    public final TextView amountLabelText;

    @NonNull
    public final TextView contactServiceText;

    @NonNull
    public final TextView conversionText;

    @NonNull
    public final TextView rechargeGetPointsText;

    @NonNull
    public final TextView wechatPayText;

    /**
     * Assigns each view without checking it. The parameter order mirrors bind's final constructor
     * call, and same-typed neighbours such as the six TextViews would swap silently if the two
     * orders diverged.
     */
    public PointsActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAliPay,
            @NonNull CheckBox cbWechatPay, @NonNull CurrentPointsView currentPointsView,
            @NonNull LinearLayout llRechargeContent, @NonNull NumberControlView numControlView,
            @NonNull SeeRechargeProtocolView rechargeProtocol, @NonNull RelativeLayout rlAliPay,
            @NonNull RelativeLayout rlConversionHint, @NonNull RelativeLayout rlWechatPay,
            @NonNull RecyclerView rvFaceValue, @NonNull TitleView titleView, @NonNull TextView tvAliPay,
            @NonNull TextView tvAmountLabel, @NonNull TextView tvContactService, @NonNull TextView tvConversion,
            @NonNull TextView tvRechargeGetPoints, @NonNull TextView tvWechatPay) {
        this.root = rootView;
        this.aliPayCheckBox = cbAliPay;
        this.wechatPayCheckBox = cbWechatPay;
        this.currentPointsView = currentPointsView;
        this.rechargeContent = llRechargeContent;
        this.numberControlView = numControlView;
        this.rechargeProtocolView = rechargeProtocol;
        this.aliPayLayout = rlAliPay;
        this.conversionHintLayout = rlConversionHint;
        this.wechatPayLayout = rlWechatPay;
        this.faceValueList = rvFaceValue;
        this.titleView = titleView;
        this.aliPayText = tvAliPay;
        this.amountLabelText = tvAmountLabel;
        this.contactServiceText = tvContactService;
        this.conversionText = tvConversion;
        this.rechargeGetPointsText = tvRechargeGetPoints;
        this.wechatPayText = tvWechatPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and before each one the target ID is
     * recorded. The first null therefore leaves a known ID for the error message. A view with a
     * matching ID but of the wrong class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static PointsActivityRechargeBinding bind(@NonNull View rootView) {
        // columnIndex holds a view ID, not an index. It is overwritten before every lookup so that
        // it always names the view most recently sought.
        int columnIndex = R.id.cb_ali_pay;
        CheckBox aliPayCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_ali_pay);
        if (aliPayCheckBox != null) {
            columnIndex = R.id.cb_wechat_pay;
            CheckBox wechatPayCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_wechat_pay);
            if (wechatPayCheckBox != null) {
                columnIndex = R.id.current_points_view;
                CurrentPointsView currentPointsView = (CurrentPointsView) ViewBindings.findChildViewById(rootView, R.id.current_points_view);
                if (currentPointsView != null) {
                    columnIndex = R.id.ll_recharge_content;
                    LinearLayout rechargeContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_recharge_content);
                    if (rechargeContent != null) {
                        columnIndex = R.id.num_control_view;
                        NumberControlView numberControlView = (NumberControlView) ViewBindings.findChildViewById(rootView, R.id.num_control_view);
                        if (numberControlView != null) {
                            columnIndex = R.id.rechargeProtocol;
                            SeeRechargeProtocolView rechargeProtocolView = (SeeRechargeProtocolView) ViewBindings.findChildViewById(rootView, R.id.rechargeProtocol);
                            if (rechargeProtocolView != null) {
                                columnIndex = R.id.rl_ali_pay;
                                RelativeLayout aliPayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_ali_pay);
                                if (aliPayLayout != null) {
                                    columnIndex = R.id.rl_conversion_hint;
                                    RelativeLayout conversionHintLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_conversion_hint);
                                    if (conversionHintLayout != null) {
                                        columnIndex = R.id.rl_wechat_pay;
                                        RelativeLayout wechatPayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_wechat_pay);
                                        if (wechatPayLayout != null) {
                                            columnIndex = R.id.rv_face_value;
                                            RecyclerView faceValueList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_face_value);
                                            if (faceValueList != null) {
                                                columnIndex = R.id.title_view;
                                                TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, R.id.title_view);
                                                if (titleView != null) {
                                                    columnIndex = R.id.tv_ali_pay;
                                                    TextView aliPayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ali_pay);
                                                    if (aliPayText != null) {
                                                        columnIndex = R.id.tv_amount_label;
                                                        TextView amountLabelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount_label);
                                                        if (amountLabelText != null) {
                                                            columnIndex = R.id.tv_contact_service;
                                                            // Example: if tv_contact_service is absent, the
                                                            // thirteen lookups before it succeed and columnIndex
                                                            // becomes R.id.tv_contact_service. This call returns
                                                            // null, and the thrown message ends with that ID's
                                                            // resource name.
                                                            TextView contactServiceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_contact_service);
                                                            if (contactServiceText != null) {
                                                                columnIndex = R.id.tv_conversion;
                                                                TextView conversionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_conversion);
                                                                if (conversionText != null) {
                                                                    columnIndex = R.id.tv_recharge_get_points;
                                                                    TextView rechargeGetPointsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recharge_get_points);
                                                                    if (rechargeGetPointsText != null) {
                                                                        columnIndex = R.id.tv_wechat_pay;
                                                                        TextView wechatPayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wechat_pay);
                                                                        if (wechatPayText != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // views. The root is cast to LinearLayout last, so a
                                                                            // root of another type raises ClassCastException
                                                                            // only after every child was found.
                                                                            return new PointsActivityRechargeBinding((LinearLayout) rootView, aliPayCheckBox, wechatPayCheckBox, currentPointsView, rechargeContent, numberControlView, rechargeProtocolView, aliPayLayout, conversionHintLayout, wechatPayLayout, faceValueList, titleView, aliPayText, amountLabelText, contactServiceText, conversionText, rechargeGetPointsText, wechatPayText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing ID to its package:type/entry name. An ID unknown to these resources
        // would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(columnIndex);
        // Throwing instead of returning null means callers never hold a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no container, the root's layout_ attributes get no LayoutParams, and the view stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static PointsActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * container must be non-null when shouldAttachToParent is true, because addView is called on
     * it. When the flag is false, container only guides LayoutParams creation.
     */
    @NonNull
    public static PointsActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean shouldAttachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root. It never
        // returns the container, and the cast inside bind still applies.
        View rootView = inflater.inflate(R.layout.points_activity_recharge, container, false);
        // The view is attached before bind runs. If a child is missing, the container keeps the
        // view even though no binding is returned.
        if (shouldAttachToParent) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
