/*
 * Binds the message_activity layout: a ConstraintLayout root, a title bar of type EaseTitleBar, a
 * FrameLayout container, two text views and three plain View elements. inflate and
 * inflateWithParent inflate the layout and pass the root to bind. bind finds all seven children by
 * ID in a fixed order. It returns a binding only if every one exists, and otherwise throws naming
 * the first missing ID. The fields are final, so each binding stays tied to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.hyphenate.easeui.widget.EaseTitleBar;

public final class MessageActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Typed as plain View, so the layout may use any view class for this divider without changing
     * the binding. Only the View API is available through this field.
     */
    @NonNull
    public final View systemMsgDivider;

    @NonNull
    public final View systemMsgHolder;

    /**
     * EaseTitleBar comes from an imported UI library, and the field holds whatever view of that
     * type the layout declares under the titleBar ID.
     */
    @NonNull
    public final EaseTitleBar titleBar;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView tvMessageBadge;

    @NonNull
    public final TextView tvSystemMsg;

    /**
     * The eight views are stored by position with no checks. bind is the path that ensures they
     * all come from the same tree and are non-null.
     */
    public MessageActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull View systemMsgDivider,
            @NonNull View systemMsgHolder, @NonNull EaseTitleBar titleBar,
            @NonNull View titleDivider, @NonNull TextView tvMessageBadge,
            @NonNull TextView tvSystemMsg) {
        this.root = rootView;
        this.flContainer = flContainer;
        this.systemMsgDivider = systemMsgDivider;
        this.systemMsgHolder = systemMsgHolder;
        this.titleBar = titleBar;
        this.titleDivider = titleDivider;
        this.tvMessageBadge = tvMessageBadge;
        this.tvSystemMsg = tvSystemMsg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MessageActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached later by addView when
        // asked, so a true attachToParent requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that, on failure, the code after the labelled
            // block can report exactly which view was missing.
            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.systemMsgDivider;
            // The three View-typed lookups succeed for any view class, so they fail only when the
            // ID is absent. A class mismatch cannot cause a failure here.
            View systemMsgDivider = ViewBindings.findChildViewById(rootView, id);
            if (systemMsgDivider == null) {
                break missingId;
            }

            id = R.id.systemMsgHolder;
            View systemMsgHolder = ViewBindings.findChildViewById(rootView, id);
            if (systemMsgHolder == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleDivider;
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            id = R.id.tvMessageBadge;
            TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageBadge == null) {
                break missingId;
            }

            id = R.id.tvSystemMsg;
            TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MessageActivityBinding((ConstraintLayout) rootView, flContainer, systemMsgDivider, systemMsgHolder, titleBar, titleDivider, tvMessageBadge, tvSystemMsg);
        }
        // Converts the failing numeric ID into its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
