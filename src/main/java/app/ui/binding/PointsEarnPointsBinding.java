/*
 * Holds the views of the points_fragment_earn_points layout. For each of four tasks (click ad,
 * invite worker, recharge and sign in) it keeps a PointsTaskButton, an icon, a title text and an
 * explain text. inflate creates the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up all sixteen children in a fixed order,
 * buttons first, then icons, then texts, and builds the binding only when each one is found; the
 * first missing id is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsTaskButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor. Each task is a separate group of fields,
 * so adding a task means new fields, new constructor parameters, and new lookups in bind kept in
 * the same order.
 */
public final class PointsEarnPointsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PointsTaskButton btnClickAd;

    @NonNull
    public final PointsTaskButton btnInviteWorker;

    @NonNull
    public final PointsTaskButton btnRecharge;

    @NonNull
    public final PointsTaskButton btnSignIn;

    @NonNull
    public final ImageView ivClickAdIcon;

    @NonNull
    public final ImageView ivInviteWorkerIcon;

    @NonNull
    public final ImageView ivRechargeIcon;

    @NonNull
    public final ImageView ivSignInIcon;

    @NonNull
    public final TextView tvClickAdExplain;

    @NonNull
    public final TextView tvClickAdTitle;

    @NonNull
    public final TextView tvInviteWorkerExplain;

    @NonNull
    public final TextView tvInviteWorkerTitle;

    @NonNull
    public final TextView tvRechargeExplain;

    @NonNull
    public final TextView tvRechargeTitle;

    @NonNull
    public final TextView tvSignInExplain;

    @NonNull
    public final TextView tvSignInTitle;

    /**
     * Assigns the references without checking them. The parameter order must match the argument
     * order in bind, since many parameters share a type and a swap would still compile.
     */
    public PointsEarnPointsBinding(
            @NonNull LinearLayout rootView,
            @NonNull PointsTaskButton btnClickAd,
            @NonNull PointsTaskButton btnInviteWorker,
            @NonNull PointsTaskButton btnRecharge,
            @NonNull PointsTaskButton btnSignIn,
            @NonNull ImageView ivClickAdIcon,
            @NonNull ImageView ivInviteWorkerIcon,
            @NonNull ImageView ivRechargeIcon,
            @NonNull ImageView ivSignInIcon,
            @NonNull TextView tvClickAdExplain,
            @NonNull TextView tvClickAdTitle,
            @NonNull TextView tvInviteWorkerExplain,
            @NonNull TextView tvInviteWorkerTitle,
            @NonNull TextView tvRechargeExplain,
            @NonNull TextView tvRechargeTitle,
            @NonNull TextView tvSignInExplain,
            @NonNull TextView tvSignInTitle) {
        this.root = rootView;
        this.btnClickAd = btnClickAd;
        this.btnInviteWorker = btnInviteWorker;
        this.btnRecharge = btnRecharge;
        this.btnSignIn = btnSignIn;
        this.ivClickAdIcon = ivClickAdIcon;
        this.ivInviteWorkerIcon = ivInviteWorkerIcon;
        this.ivRechargeIcon = ivRechargeIcon;
        this.ivSignInIcon = ivSignInIcon;
        this.tvClickAdExplain = tvClickAdExplain;
        this.tvClickAdTitle = tvClickAdTitle;
        this.tvInviteWorkerExplain = tvInviteWorkerExplain;
        this.tvInviteWorkerTitle = tvInviteWorkerTitle;
        this.tvRechargeExplain = tvRechargeExplain;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvSignInExplain = tvSignInExplain;
        this.tvSignInTitle = tvSignInTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PointsEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without layout params from a container; the
        // caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsEarnPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at this call, because with true the inflater would return
        // parent, not the new root that bind needs. Passing parent still lets the root's layout
        // attributes become params for that parent.
        View root = inflater.inflate(R.layout.points_fragment_earn_points, parent, false);
        // When this is true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view that contains these ids, whether or not it came from inflate here; it
     * throws rather than return a binding with a missing view.
     */
    @NonNull
    public static PointsEarnPointsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, so when a null result breaks out of this
        // block the id still names the failed view for the message below; later lookups do not run
        // after the first failure.
        missingId: {
            id = R.id.btn_click_ad;
            // findChildViewById searches rootView's descendants, not rootView itself, and returns
            // null when nothing carries the id. The result is typed by the assignment, so a view
            // of another class under this id fails with ClassCastException.
            PointsTaskButton btnClickAd = ViewBindings.findChildViewById(rootView, id);
            if (btnClickAd == null) {
                break missingId;
            }

            id = R.id.btn_invite_worker;
            PointsTaskButton btnInviteWorker = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteWorker == null) {
                break missingId;
            }

            id = R.id.btn_recharge;
            PointsTaskButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.btn_sign_in;
            PointsTaskButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.iv_click_ad_icon;
            ImageView ivClickAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivClickAdIcon == null) {
                break missingId;
            }

            id = R.id.iv_invite_worker_icon;
            ImageView ivInviteWorkerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteWorkerIcon == null) {
                break missingId;
            }

            id = R.id.iv_recharge_icon;
            ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeIcon == null) {
                break missingId;
            }

            id = R.id.iv_sign_in_icon;
            ImageView ivSignInIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSignInIcon == null) {
                break missingId;
            }

            // For each task the explain text is looked up before its title, following the field
            // order of the class.
            id = R.id.tv_click_ad_explain;
            TextView tvClickAdExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvClickAdExplain == null) {
                break missingId;
            }

            id = R.id.tv_click_ad_title;
            TextView tvClickAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClickAdTitle == null) {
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

            id = R.id.tv_recharge_explain;
            TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeExplain == null) {
                break missingId;
            }

            id = R.id.tv_recharge_title;
            TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTitle == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_explain;
            TextView tvSignInExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInExplain == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_title;
            TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups return views; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new PointsEarnPointsBinding((LinearLayout) rootView, btnClickAd, btnInviteWorker,
                    btnRecharge, btnSignIn, ivClickAdIcon, ivInviteWorkerIcon, ivRechargeIcon,
                    ivSignInIcon, tvClickAdExplain, tvClickAdTitle, tvInviteWorkerExplain,
                    tvInviteWorkerTitle, tvRechargeExplain, tvRechargeTitle, tvSignInExplain,
                    tvSignInTitle);
        }
        // getResourceName turns the numeric id into a package:type/name string, so a layout
        // lacking tv_sign_in_title would report that id by name.
        String missingId = rootView.getResources().getResourceName(id);
        // A binding is never created with a missing view, so none of its @NonNull fields holds
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
