/*
 * Binds the ConstraintLayout root of the privacy_phone_setting_item layout, its ImageView ivTick
 * and its TextView tvName to final fields. Inflation goes through bind, which looks up ivTick and
 * then tvName and throws a NullPointerException naming whichever is missing first.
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
 * View binding for the privacy_phone_setting_item layout.
 */
public final class PrivacyPhoneSettingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the three views without checking them; bind is the path that guarantees both children
     * exist.
     */
    public PrivacyPhoneSettingItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTick,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivTick = ivTick;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root gets no layout params from a parent and is not attached.
     */
    @NonNull
    public static PrivacyPhoneSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPhoneSettingItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches here. When attachToParent is true, parent must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.privacy_phone_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyPhoneSettingItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one breaks out with its id.
        int id;
        // If ivTick is missing, the block breaks before tvName is tried. id then stays
        // R.id.ivTick, and only that name is reported even when both views are absent.
        missingId:
        {
            id = R.id.ivTick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new PrivacyPhoneSettingItemBinding((ConstraintLayout) rootView, ivTick,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
