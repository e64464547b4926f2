/*
 * Holds typed references to the realname_auth_warning_dialog layout: the root, a button, an inner
 * content layout, two image views and a text view. inflate creates the tree and passes it to bind.
 * bind looks up the five children one by one in a fixed order and stops at the first gap, so a
 * returned holder has every field set, and a failure throws a NullPointerException naming exactly
 * one missing id. getRoot returns the same root stored at construction.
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

import cn.renravex.szjob.R;

public final class RealnameAuthWarningDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnAuth;
    /**
     * A second ConstraintLayout, distinct from rootView; bind finds it by id beneath the root
     * instead of reusing the root.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final TextView tvContent;

    public RealnameAuthWarningDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivTitleBg,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnAuth = btnAuth;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivTitleBg = ivTitleBg;
        this.tvContent = tvContent;
    }

    @NonNull
    public static RealnameAuthWarningDialogBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.btnAuth;
        Button btnAuth = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAuth);
        // Each nested check moves id forward before the next lookup, so the report names the first
        // absent view. Example: btnAuth and clContent are present and ivClose is absent, so id is
        // R.id.ivClose when control leaves the nest and ivTitleBg and tvContent are never
        // searched.
        if (btnAuth != null) {
            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clContent);
            if (clContent != null) {
                id = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
                if (ivClose != null) {
                    id = R.id.ivTitleBg;
                    ImageView ivTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTitleBg);
                    if (ivTitleBg != null) {
                        id = R.id.tvContent;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
                        if (tvContent != null) {
                            // The root is cast only after all five children are found, so a root
                            // of another type throws ClassCastException even though every lookup
                            // passed.
                            return new RealnameAuthWarningDialogBinding((ConstraintLayout) rootView, btnAuth,
                                    clContent, ivClose, ivTitleBg, tvContent);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the exception type is NullPointerException even though
        // nothing was dereferenced.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RealnameAuthWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument overload passes a null parent with attachToParent false, so the parent
        // is never touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealnameAuthWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view; the parent, if given, only
        // supplies layout params.
        View view = inflater.inflate(R.layout.realname_auth_warning_dialog, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
