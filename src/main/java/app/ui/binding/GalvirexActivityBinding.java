/*
 * Binds the galvirex_activity layout, whose only required child is fl_mask. Inflate builds the
 * tree from that layout, and bind finds fl_mask and wraps it with the root in a new binding. If
 * fl_mask is absent, bind throws a NullPointerException that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#galvirex_activity
 */
public final class GalvirexActivityBinding implements ViewBinding {
    /**
     * Holds the galvirex_activity views; only fl_mask is required besides the ConstraintLayout
     * root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Never null on a returned binding, because bind throws instead of passing a null here.
     */
    @NonNull
    public final FrameLayout flMask;

    /**
     * Assigns without checks; bind is the path that ensures both views come from the layout.
     */
    public GalvirexActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flMask) {
        this.root = rootView;
        this.flMask = flMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the caller's flag alone decides. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.galvirex_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexActivityBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // There is only one lookup, so whenever the error code below runs, id holds R.id.fl_mask.
        missingId: {
            id = R.id.fl_mask;
            FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
            if (flMask == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after fl_mask has been found.
            return new GalvirexActivityBinding((ConstraintLayout) rootView, flMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
