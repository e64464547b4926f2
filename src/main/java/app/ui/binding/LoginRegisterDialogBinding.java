/*
 * Binds the login and register dialog layout. It exposes phone and verification-code inputs, a
 * send-code view, a login button, a privacy view, a title, a switch-to-password text, a code
 * container and two guidelines. bind searches for the ten children in the order the fields are
 * declared and constructs the binding only when every one exists. The first absent id is reported
 * in a NullPointerException. Both inflate overloads reach bind, so every path to a binding passes
 * through the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.module_login.widget.LoginPrivacyView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.SendVcodeTextView;

public final class LoginRegisterDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnLogin;

    /**
     * The code container is looked up separately from the etVcode and tvSendVcode fields, so
     * callers can work on the container as a whole.
     */
    @NonNull
    public final ConstraintLayout clVcode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVcode;

    /**
     * Guidelines draw nothing, but bind still requires both, so removing either from the layout
     * makes bind throw.
     */
    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    /**
     * A custom widget; findChildViewById's generic return means a view of another class under this
     * id fails at assignment with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LoginPrivacyView loginPrivacy;

    @NonNull
    public final SendVcodeTextView tvSendVcode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToPwdLogin;

    public LoginRegisterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull ConstraintLayout clVcode, @NonNull EditText etPhone, @NonNull EditText etVcode,
            @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
            @NonNull LoginPrivacyView loginPrivacy, @NonNull SendVcodeTextView tvSendVcode,
            @NonNull TextView tvTitle, @NonNull TextView tvToPwdLogin) {
        this.root = rootView;
        this.btnLogin = btnLogin;
        this.clVcode = clVcode;
        this.etPhone = etPhone;
        this.etVcode = etVcode;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.loginPrivacy = loginPrivacy;
        this.tvSendVcode = tvSendVcode;
        this.tvTitle = tvTitle;
        this.tvToPwdLogin = tvToPwdLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the dialog's own ConstraintLayout root,
        // whether or not the caller asks to attach it.
        View root = inflater.inflate(R.layout.login_register_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginRegisterDialogBinding bind(@NonNull View rootView) {
        // Example: with the layout lacking loginPrivacy, the six earlier lookups succeed, id ends
        // as R.id.loginPrivacy, and tvSendVcode, tvTitle and tvToPwdLogin are never searched.
        int id;
        missingId: {
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // The container must be a ConstraintLayout, since the local's type fixes the cast
            // applied to the found view.
            id = R.id.clVcode;
            ConstraintLayout clVcode = ViewBindings.findChildViewById(rootView, id);
            if (clVcode == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etVcode;
            EditText etVcode = ViewBindings.findChildViewById(rootView, id);
            if (etVcode == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.loginPrivacy;
            LoginPrivacyView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivacy == null) {
                break missingId;
            }

            id = R.id.tvSendVcode;
            SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVcode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToPwdLogin;
            TextView tvToPwdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvToPwdLogin == null) {
                break missingId;
            }

            // The arguments are in declaration order; swapping two same-typed views here, such as
            // etPhone and etVcode, would compile yet bind the wrong fields.
            return new LoginRegisterDialogBinding((ConstraintLayout) rootView, btnLogin, clVcode,
                    etPhone, etVcode, guideLeft, guideRight, loginPrivacy, tvSendVcode, tvTitle,
                    tvToPwdLogin);
        }
        // The lookup that failed is named by its full resource name, which the message
        // concatenates after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
