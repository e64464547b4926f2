/*
 * Holds typed references to the pay_method_dialog layout's views: the LinearLayout root, a button,
 * two check boxes with their RelativeLayout rows and labels, a close image, the amount text and a
 * title row. inflate creates the view tree and passes its root to bind. bind looks up the eleven
 * child views in a fixed order and returns an instance only when all were found. Otherwise it
 * throws a NullPointerException naming the first missing id, so instances built through bind have
 * every field set.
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

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayMethodDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final CheckBox cbAliPay;

    @NonNull
    public final CheckBox cbWechatPay;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPayMethod;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlWechatPay;

    @NonNull
    public final TextView tvAliPay;

    @NonNull
    public final PreSufTextView tvAmount;

    @NonNull
    public final TextView tvWechatPay;

    /**
     * Stores the references as passed, without checks. Going through bind is what guarantees each
     * one was actually found in the layout.
     */
    public PayMethodDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
            @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull ImageView ivClose,
            @NonNull LinearLayout llPayMethod, @NonNull RelativeLayout rlAliPay,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWechatPay,
            @NonNull TextView tvAliPay, @NonNull PreSufTextView tvAmount,
            @NonNull TextView tvWechatPay) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cbAliPay = cbAliPay;
        this.cbWechatPay = cbWechatPay;
        this.ivClose = ivClose;
        this.llPayMethod = llPayMethod;
        this.rlAliPay = rlAliPay;
        this.rlTitle = rlTitle;
        this.rlWechatPay = rlWechatPay;
        this.tvAliPay = tvAliPay;
        this.tvAmount = tvAmount;
        this.tvWechatPay = tvWechatPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes have nothing to be resolved
        // against, and the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root rather than parent, which is
        // what bind needs. Attaching is then done by hand, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_method_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayMethodDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id pointing at the absent view,
        // and the remaining lookups are skipped.
        missingId:
        {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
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

            // This id comes from a library module's R class rather than this app's R. The layout
            // must therefore declare the close image with that module's id.
            id = com.share_pay.sdklib.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_pay_method;
            LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (llPayMethod == null) {
                break missingId;
            }

            id = R.id.rl_ali_pay;
            RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_wechat_pay;
            RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (rlWechatPay == null) {
                break missingId;
            }

            id = R.id.tv_ali_pay;
            TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
            if (tvAliPay == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            // The generic lookup result is cast to PreSufTextView on assignment, so a plain
            // TextView with this id would fail with ClassCastException here instead of breaking
            // out.
            PreSufTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_wechat_pay;
            TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatPay == null) {
                break missingId;
            }

            return new PayMethodDialogBinding((LinearLayout) rootView, btnPay, cbAliPay, cbWechatPay,
                                                  ivClose, llPayMethod, rlAliPay, rlTitle, rlWechatPay, tvAliPay,
                                                  tvAmount, tvWechatPay);
        }
        // getResourceName gives the full "package:type/entry" form. A missing tv_amount, for
        // example, yields a message ending in ":id/tv_amount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
