/*
 * Binds findjob_realname_hint_dialog: a ConstraintLayout root with two Buttons, an ImageView and a
 * TextView. inflate inflates the layout and hands the root to bind. bind looks up btnAuth,
 * btnCancel, ivTitleBg and tvContent in that order, and either returns the binding or throws
 * naming the first id absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * ViewBinding for {@code findjob_realname_hint_dialog.xml}.
 */
public final class FindjobRealnameHintDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAuth;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView ivTitleBg;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the views unchecked; bind is what ensures each one was found.
     */
    public FindjobRealnameHintDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAuth, @NonNull Button btnCancel, @NonNull ImageView ivTitleBg,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnAuth = btnAuth;
        this.btnCancel = btnCancel;
        this.ivTitleBg = ivTitleBg;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindjobRealnameHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindjobRealnameHintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is a separate addView
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.findjob_realname_hint_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindjobRealnameHintDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each id is set before its lookup, so the break leaves id on the view that failed. For
        // example, if only tvContent is absent, the three earlier lookups succeed and the message
        // names tvContent.
        missingId: {
            id = R.id.btnAuth;
            Button btnAuth = ViewBindings.findChildViewById(rootView, id);
            if (btnAuth == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ivTitleBg;
            ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once every child is found; another root
            // type throws ClassCastException here.
            return new FindjobRealnameHintDialogBinding((ConstraintLayout) rootView, btnAuth,
                    btnCancel, ivTitleBg, tvContent);
        }
        // getResourceName turns the failing numeric id into its readable package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
