/*
 * Binds the ConstraintLayout root of the work_type_gallery_item layout and its single TextView to
 * final fields. Inflation always ends in bind, which throws a NullPointerException naming tv_item
 * when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * View binding for the work_type_gallery_item layout.
 */
public final class WorkTypeGalleryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItem;

    /**
     * Stores both references as given; only bind checks that tvItem was found.
     */
    public WorkTypeGalleryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvItem
    ) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static WorkTypeGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkTypeGalleryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout params here. A true attachToParent requires it to be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.work_type_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkTypeGalleryItemBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The single lookup has passed. The cast requires a ConstraintLayout root and throws
            // ClassCastException otherwise.
            return new WorkTypeGalleryItemBinding((ConstraintLayout) rootView, tvItem);
        }
        // id can only be R.id.tv_item here, since that is the one lookup that can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
