/*
 * Holds typed references to the ten views of the withdraw_account_dialog layout, whose root is a
 * LinearLayout: two bind buttons, two label containers, a close icon and five text views. inflate
 * creates the layout and passes the root to bind. bind resolves each view by ID in order and
 * either builds the instance or throws a NullPointerException naming the first ID it could not
 * find. The close icon's ID comes from a library's R class rather than the app's, so the layout
 * must use that library ID for the lookup to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class WithdrawAccountDialogBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the received view to LinearLayout, so a layout whose root is
     * a ConstraintLayout or any other type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnAlipayBind;

    @NonNull
    public final Button btnWechatBind;

    @NonNull
    public final ConstraintLayout clBindAlipayLabel;

    @NonNull
    public final ConstraintLayout clBindWechatLabel;

    /**
     * Looked up under the sdklib package's iv_close ID, not the app's own R.id, so the layout's
     * close icon must carry that library-declared ID.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAlipayHint;

    @NonNull
    public final TextView tvAlipayLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechatHint;

    @NonNull
    public final TextView tvWechatLabel;

    public WithdrawAccountDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAlipayBind, @NonNull Button btnWechatBind,
            @NonNull ConstraintLayout clBindAlipayLabel, @NonNull ConstraintLayout clBindWechatLabel,
            @NonNull ImageView ivClose, @NonNull TextView tvAlipayHint,
            @NonNull TextView tvAlipayLabel, @NonNull TextView tvTitle,
            @NonNull TextView tvWechatHint, @NonNull TextView tvWechatLabel) {
        this.rootView = rootView;
        this.btnAlipayBind = btnAlipayBind;
        this.btnWechatBind = btnWechatBind;
        this.clBindAlipayLabel = clBindAlipayLabel;
        this.clBindWechatLabel = clBindWechatLabel;
        this.ivClose = ivClose;
        this.tvAlipayHint = tvAlipayHint;
        this.tvAlipayLabel = tvAlipayLabel;
        this.tvTitle = tvTitle;
        this.tvWechatHint = tvWechatHint;
        this.tvWechatLabel = tvWechatLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater builds the root's layout params from it. attachToParent
     * then adds the root by addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static WithdrawAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.withdraw_account_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawAccountDialogBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        // Ten lookups run in declaration order. For example, if cl_bind_wechat_label is absent,
        // the three lookups before it succeed, the rest are skipped, and the message names
        // cl_bind_wechat_label.
        missingId: {
            id = R.id.btn_alipay_bind;
            Button btnAlipayBind = ViewBindings.findChildViewById(rootView, id);
            if (btnAlipayBind == null) {
                break missingId;
            }

            id = R.id.btn_wechat_bind;
            Button btnWechatBind = ViewBindings.findChildViewById(rootView, id);
            if (btnWechatBind == null) {
                break missingId;
            }

            id = R.id.cl_bind_alipay_label;
            ConstraintLayout clBindAlipayLabel = ViewBindings.findChildViewById(rootView, id);
            if (clBindAlipayLabel == null) {
                break missingId;
            }

            id = R.id.cl_bind_wechat_label;
            ConstraintLayout clBindWechatLabel = ViewBindings.findChildViewById(rootView, id);
            if (clBindWechatLabel == null) {
                break missingId;
            }

            // The only ID here not taken from cn.renravex.szjob.R; a layout change that drops the
            // library ID must change this lookup as well.
            id = com.share_pay.sdklib.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_alipay_hint;
            TextView tvAlipayHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayHint == null) {
                break missingId;
            }

            id = R.id.tv_alipay_label;
            TextView tvAlipayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayLabel == null) {
                break missingId;
            }

            // tv_title is the same resource name RecruitmentTalvoLiaItemBinding looks up. Each
            // binding searches only under its own root, so the same name in two layouts does not
            // clash.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wechat_hint;
            TextView tvWechatHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatHint == null) {
                break missingId;
            }

            id = R.id.tv_wechat_label;
            TextView tvWechatLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatLabel == null) {
                break missingId;
            }

            return new WithdrawAccountDialogBinding((LinearLayout) rootView, btnAlipayBind,
                    btnWechatBind, clBindAlipayLabel, clBindWechatLabel, ivClose, tvAlipayHint,
                    tvAlipayLabel, tvTitle, tvWechatHint, tvWechatLabel);
        }
        // id still holds the value from the failed lookup, including the library ID when ivClose
        // is missing, and getResourceName reports that ID with its own package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
