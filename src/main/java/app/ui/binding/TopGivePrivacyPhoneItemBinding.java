/*
 * Binds the ConstraintLayout root of the top_give_privacy_phone_item layout, its ImageView ivMark
 * and its TextView tvName to final fields. Both inflate overloads hand the inflated root to bind.
 * bind finds ivMark and then tvName, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * View binding for the top_give_privacy_phone_item layout.
 */
public final class TopGivePrivacyPhoneItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final TextView tvName;

    /**
     * Keeps the three references unchecked; bind is the path that confirms each child exists.
     */
    public TopGivePrivacyPhoneItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMark,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivMark = ivMark;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is left detached and gets no layout params from the inflater.
     */
    @NonNull
    public static TopGivePrivacyPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopGivePrivacyPhoneItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach. parent must be non-null when attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.top_give_privacy_phone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopGivePrivacyPhoneItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one breaks out with its id.
        int id;
        // If ivMark is absent, the block breaks before tvName is tried, so the error names ivMark
        // even when both views are missing.
        missingId:
        {
            id = R.id.ivMark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TopGivePrivacyPhoneItemBinding((ConstraintLayout) rootView, ivMark,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
