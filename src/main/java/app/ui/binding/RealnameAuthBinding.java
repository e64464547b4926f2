/*
 * Binds the realname_auth_activity layout to twenty-one typed child-view fields plus its
 * ConstraintLayout root. Both inflate overloads route through bind, which resolves the children
 * one by one in a fixed order and calls the constructor only when every one was found. The first
 * absent id stops the lookups and becomes the subject of a NullPointerException, so the exception
 * reports a single id even when several are missing. Nothing here reads or changes view state; the
 * object only carries references for the screen code that owns the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * 实名认证
 */
public final class RealnameAuthBinding implements ViewBinding {
    /**
     * Set from the cast rootView in bind; getRoot hands back this same reference, so the root and
     * every child field come from one view tree.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnAuth;

    /**
     * The three dividers are declared as plain View, so a view of any class under these ids
     * satisfies the lookup.
     */
    @NonNull
    public final View dividerIdCard;

    @NonNull
    public final View dividerIdentity;

    @NonNull
    public final View dividerRealname;

    /**
     * Typed fields such as these EditTexts require the view under the id to be that class or a
     * subclass. The result of findChildViewById is cast on assignment, so a mismatch throws
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etRealname;

    @NonNull
    public final TextView idCardPoint;

    @NonNull
    public final LinearLayout llIdCard;

    @NonNull
    public final LinearLayout llIdentity;

    @NonNull
    public final LinearLayout llRealname;

    /**
     * rbCompany, rbPerson and rgIdentity are each found independently by id; nothing here checks
     * that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbPerson;

    @NonNull
    public final TextView realnamePoint;

    @NonNull
    public final RadioGroup rgIdentity;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvAuthHint;

    @NonNull
    public final TextView tvIdCardLabel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPhoneLabel;

    @NonNull
    public final TextView tvRealnameLabel;

    @NonNull
    public final TextView tvWarm;

    public RealnameAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth,
            @NonNull View dividerIdCard, @NonNull View dividerIdentity,
            @NonNull View dividerRealname, @NonNull EditText etIdCard,
            @NonNull EditText etRealname, @NonNull TextView idCardPoint,
            @NonNull LinearLayout llIdCard, @NonNull LinearLayout llIdentity,
            @NonNull LinearLayout llRealname, @NonNull RadioButton rbCompany,
            @NonNull RadioButton rbPerson, @NonNull TextView realnamePoint,
            @NonNull RadioGroup rgIdentity, @NonNull TitleView titleView,
            @NonNull TextView tvAuthHint, @NonNull TextView tvIdCardLabel,
            @NonNull TextView tvLabel, @NonNull TextView tvPhoneLabel,
            @NonNull TextView tvRealnameLabel, @NonNull TextView tvWarm) {
        this.root = rootView;
        this.btnAuth = btnAuth;
        this.dividerIdCard = dividerIdCard;
        this.dividerIdentity = dividerIdentity;
        this.dividerRealname = dividerRealname;
        this.etIdCard = etIdCard;
        this.etRealname = etRealname;
        this.idCardPoint = idCardPoint;
        this.llIdCard = llIdCard;
        this.llIdentity = llIdentity;
        this.llRealname = llRealname;
        this.rbCompany = rbCompany;
        this.rbPerson = rbPerson;
        this.realnamePoint = realnamePoint;
        this.rgIdentity = rgIdentity;
        this.titleView = titleView;
        this.tvAuthHint = tvAuthHint;
        this.tvIdCardLabel = tvIdCardLabel;
        this.tvLabel = tvLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvRealnameLabel = tvRealnameLabel;
        this.tvWarm = tvWarm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the layout root, not the parent, which
        // bind later casts. Attaching is done afterwards with addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.realname_auth_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealnameAuthBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was
        // missing.
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the throw
        // below, so one exit point serves all twenty-one checks.
        missingId: {
            // Lookups run in this order, so if both btn_auth and tv_warm are absent, the error
            // names btn_auth.
            id = R.id.btn_auth;
            // findChildViewById searches only below rootView, so none of these ids may belong to
            // the root itself.
            Button btnAuth = ViewBindings.findChildViewById(rootView, id);
            if (btnAuth == null) {
                break missingId;
            }

            id = R.id.divider_id_card;
            View dividerIdCard = ViewBindings.findChildViewById(rootView, id);
            if (dividerIdCard == null) {
                break missingId;
            }

            id = R.id.divider_identity;
            View dividerIdentity = ViewBindings.findChildViewById(rootView, id);
            if (dividerIdentity == null) {
                break missingId;
            }

            id = R.id.divider_realname;
            View dividerRealname = ViewBindings.findChildViewById(rootView, id);
            if (dividerRealname == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_realname;
            EditText etRealname = ViewBindings.findChildViewById(rootView, id);
            if (etRealname == null) {
                break missingId;
            }

            id = R.id.id_card_point;
            TextView idCardPoint = ViewBindings.findChildViewById(rootView, id);
            if (idCardPoint == null) {
                break missingId;
            }

            id = R.id.ll_id_card;
            LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missingId;
            }

            id = R.id.ll_identity;
            LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
            if (llIdentity == null) {
                break missingId;
            }

            id = R.id.ll_realname;
            LinearLayout llRealname = ViewBindings.findChildViewById(rootView, id);
            if (llRealname == null) {
                break missingId;
            }

            id = R.id.rb_company;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rb_person;
            RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
            if (rbPerson == null) {
                break missingId;
            }

            id = R.id.realname_point;
            TextView realnamePoint = ViewBindings.findChildViewById(rootView, id);
            if (realnamePoint == null) {
                break missingId;
            }

            id = R.id.rg_identity;
            RadioGroup rgIdentity = ViewBindings.findChildViewById(rootView, id);
            if (rgIdentity == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_auth_hint;
            TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthHint == null) {
                break missingId;
            }

            id = R.id.tv_id_card_label;
            TextView tvIdCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardLabel == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_phone_label;
            TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tv_realname_label;
            TextView tvRealnameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRealnameLabel == null) {
                break missingId;
            }

            // tv_warm is the last check. To expose another view, the binding needs a new lookup
            // here, a constructor parameter and a field, all kept in the same order.
            id = R.id.tv_warm;
            TextView tvWarm = ViewBindings.findChildViewById(rootView, id);
            if (tvWarm == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast to ConstraintLayout throws
            // ClassCastException if bind is given a root of another type.
            return new RealnameAuthBinding((ConstraintLayout) rootView, btnAuth, dividerIdCard,
                    dividerIdentity, dividerRealname, etIdCard, etRealname, idCardPoint, llIdCard,
                    llIdentity, llRealname, rbCompany, rbPerson, realnamePoint, rgIdentity,
                    titleView, tvAuthHint, tvIdCardLabel, tvLabel, tvPhoneLabel, tvRealnameLabel,
                    tvWarm);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
