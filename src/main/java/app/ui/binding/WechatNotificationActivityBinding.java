/*
 * Turns its inflated layout into an object holding the ConstraintLayout root and eight child views
 * found by id, among them a TitleView and a second ConstraintLayout. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, then hand it to bind. bind resolves the
 * eight ids in a fixed order and builds the instance only when every one is found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public final class WechatNotificationActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnOpen;

    @NonNull
    public final ImageView ivWechatMask;

    /**
     * Declared as ConstraintLayout, so the view under ll_list must be that class or a subclass or
     * bind fails with ClassCastException at its assignment.
     */
    @NonNull
    public final ConstraintLayout llList;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvMsg1;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvMsg3;

    @NonNull
    public final TextView tvOpenLabel;

    public WechatNotificationActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnOpen, @NonNull ImageView ivWechatMask, @NonNull ConstraintLayout llList,
        @NonNull TitleView titleView, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
        @NonNull TextView tvMsg3, @NonNull TextView tvOpenLabel) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.ivWechatMask = ivWechatMask;
        this.llList = llList;
        this.titleView = titleView;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvMsg3 = tvMsg3;
        this.tvOpenLabel = tvOpenLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order matters only for reporting: with several views missing, the first in btn_open through
     * tv_open_label order is the one named.
     */
    @NonNull
    public static WechatNotificationActivityBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_open;
        Button btnOpen = ViewBindings.findChildViewById(rootView, id);
        if (btnOpen != null) {
            id = R.id.iv_wechat_mask;
            ImageView ivWechatMask = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatMask != null) {
                id = R.id.ll_list;
                ConstraintLayout llList = ViewBindings.findChildViewById(rootView, id);
                if (llList != null) {
                    id = R.id.title_view;
                    TitleView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = R.id.tv_msg1;
                        TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
                        if (tvMsg1 != null) {
                            id = R.id.tv_msg2;
                            TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
                            if (tvMsg2 != null) {
                                id = R.id.tv_msg3;
                                TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
                                if (tvMsg3 != null) {
                                    id = R.id.tv_open_label;
                                    TextView tvOpenLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (tvOpenLabel != null) {
                                        // All eight found; the root cast requires the given view
                                        // itself to be a ConstraintLayout.
                                        return new WechatNotificationActivityBinding((ConstraintLayout) rootView, btnOpen, ivWechatMask, llList, titleView, tvMsg1, tvMsg2, tvMsg3, tvOpenLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_msg1 and tv_msg2 exist but tv_msg3 does not, id equals R.id.tv_msg3 here
        // and tv_open_label is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WechatNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root whose layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WechatNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root for bind; the parent, if any,
        // only supplies its layout params.
        View root = inflater.inflate(R.layout.wechat_notification_activity, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
