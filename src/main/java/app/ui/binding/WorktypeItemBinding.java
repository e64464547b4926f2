/*
 * Binds a list item whose root is a FrameLayout holding one TextView. bind stores the root in both
 * itemView and root. inflate creates the layout detached before binding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorktypeItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout itemView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FrameLayout root;

    public WorktypeItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout itemView,
            @NonNull TextView tvName) {
        root = rootView;
        this.itemView = itemView;
        nameText = tvName;
    }

    @NonNull
    public static WorktypeItemBinding bind(@NonNull View view) {
        // The cast runs before the child lookup, so a root of the wrong type fails with
        // ClassCastException even when the TextView is present.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R.id.tvName;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // frameLayout is passed twice, so itemView and root refer to the same object.
            return new WorktypeItemBinding(frameLayout, frameLayout, textView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WorktypeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WorktypeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attach set to false, the returned view is the item root, which is what bind needs.
        // Adding it to viewGroup afterward requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.quality_worker_item_worktype, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
