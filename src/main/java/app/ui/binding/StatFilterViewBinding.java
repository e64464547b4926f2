/*
 * Binds the stat_filter_view layout: two CheckedTextViews under a ConstraintLayout root that is
 * also exposed as clRoot. Inflate builds the tree and passes its root to bind. Bind casts the root
 * first and then finds ctv_name and ctv_sign by id. A missing child makes bind throw
 * NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#stat_filter_view
 */
public final class StatFilterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Always the same object as root. Bind fills it by casting rootView, not by an id lookup, so
     * it can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CheckedTextView ctvName;

    @NonNull
    public final CheckedTextView ctvSign;

    public StatFilterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull CheckedTextView ctvName,
            @NonNull CheckedTextView ctvSign) {
        this.root = rootView;
        this.clRoot = clRoot;
        this.ctvName = ctvName;
        this.ctvSign = ctvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and attachment follows the caller's flag. A true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.stat_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatFilterViewBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException before ctv_name or ctv_sign are checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Lookups run ctv_name and then ctv_sign. A break leaves id on the first absent one.
            id = R.id.ctv_name;
            CheckedTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
                break missingId;
            }

            id = R.id.ctv_sign;
            CheckedTextView ctvSign = ViewBindings.findChildViewById(rootView, id);
            if (ctvSign == null) {
                break missingId;
            }

            return new StatFilterViewBinding((ConstraintLayout) rootView, clRoot, ctvName, ctvSign);
        }
        // Resolves the saved id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
