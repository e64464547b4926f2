/*
 * Binds the top_time_item layout, a CheckedTextView under a ConstraintLayout root. inflate
 * inflates the layout and passes its root to bind. bind looks up the one child and either builds
 * the binding or throws NullPointerException naming ctv_time.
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

public final class TopTimeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckedTextView ctvTime;

    public TopTimeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView ctvTime) {
        this.root = rootView;
        this.ctvTime = ctvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopTimeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // With only one lookup, any failure leaves id at ctv_time, so the exception always
            // names that view.
            id = cn.renravex.szjob.R.id.ctv_time;
            // A view with this id that is not a CheckedTextView passes the null check and fails at
            // this assignment with ClassCastException.
            CheckedTextView ctvTime = ViewBindings.findChildViewById(rootView, id);
            if (ctvTime == null) {
                break missingId;
            }

            // The cast requires the item root to be a ConstraintLayout.
            return new TopTimeItemBinding((ConstraintLayout) rootView, ctvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the item root. Adding to the parent happens only
        // on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.top_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
