/*
 * Gives typed access to the projectinfo_list_person_item layout: its root, a divider view and an
 * included header. Inflating routes through bind, which finds the divider and the include's root
 * by ID. It then wraps the include's root in a BusinessItemPersonHeaderBinding, so its child views
 * are reached through that nested binding. A missing view ends in a NullPointerException naming
 * the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ProjectInfoPersonItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View headerDivider;

    /**
     * Nested binding over the included header layout rather than the raw include view.
     */
    @NonNull
    public final BusinessItemPersonHeaderBinding includeHeader;

    public ProjectInfoPersonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View headerDivider, @NonNull BusinessItemPersonHeaderBinding includeHeader) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.includeHeader = includeHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectInfoPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it by
     * addView after inflating.
     */
    @NonNull
    public static ProjectInfoPersonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.projectinfo_list_person_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectInfoPersonItemBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        // Only headerDivider and includeHeader are required here; the first absent one ends the
        // block with its ID left in id.
        missingId: {
            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            // The include tag's ID is looked up here; the view found is the root of the included
            // layout, which is then bound on its own.
            id = R.id.includeHeader;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            BusinessItemPersonHeaderBinding binding_includeHeader = BusinessItemPersonHeaderBinding.bind(includeHeader);

            return new ProjectInfoPersonItemBinding((ConstraintLayout) rootView, headerDivider,
                    binding_includeHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
