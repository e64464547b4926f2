/*
 * Wraps the search_business_type_item layout, whose FrameLayout root holds one CheckedTextView.
 * bind requires that single view under R.id.ctv_name and throws a NullPointerException naming it
 * when absent. Both inflate overloads go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class SearchBusinessTypeItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A CheckedTextView carries a checked state beside its text, so this one view holds both.
     */
    @NonNull
    public final CheckedTextView ctvName;

    public SearchBusinessTypeItemBinding(@NonNull FrameLayout rootView,
            @NonNull CheckedTextView ctvName) {
        this.rootView = rootView;
        this.ctvName = ctvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBusinessTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it after
     * inflating.
     */
    @NonNull
    public static SearchBusinessTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_business_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBusinessTypeItemBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ctv_name;
            CheckedTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout; a root of another type throws ClassCastException.
            return new SearchBusinessTypeItemBinding((FrameLayout) rootView, ctvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
