/*
 * Binds a list item made of a CheckedTextView and a tick ImageView under a ConstraintLayout root.
 * inflate inflates sub_worktype_chooser_item and passes its root to bind. bind looks up both
 * children in order and builds the binding, or throws NullPointerException with the resource name
 * of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class WorktypeChooserItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckedTextView ctvItem;

    @NonNull
    public final ImageView ivTick;

    public WorktypeChooserItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView ctvItem, @NonNull ImageView ivTick) {
        this.root = rootView;
        this.ctvItem = ctvItem;
        this.ivTick = ivTick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WorktypeChooserItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // ctv_item is checked before iv_tick, so when both are missing the message names
            // ctv_item.
            id = cn.renravex.szjob.R.id.ctv_item;
            CheckedTextView ctvItem = ViewBindings.findChildViewById(rootView, id);
            if (ctvItem == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.iv_tick;
            // iv_tick is resolved only after ctv_item succeeds. An item without the tick icon
            // fails here and names iv_tick.
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the item root is not a ConstraintLayout.
            return new WorktypeChooserItemBinding((ConstraintLayout) rootView, ctvItem, ivTick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorktypeChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorktypeChooserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is sub_worktype_chooser_item, although the class name omits the
        // sub_ prefix. bind itself accepts any view with these two children. attachToRoot is false
        // so that inflate returns the item root, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.sub_worktype_chooser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
