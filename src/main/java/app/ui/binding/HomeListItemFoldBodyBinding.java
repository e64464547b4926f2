/*
 * Wraps the home_list_item_fold_body layout, a ConstraintLayout root holding one ItemFoldView.
 * inflate or inflateWithParent creates the tree and bind finds the fold view by ID. The binding
 * exists only when that view is present.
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
import cn.renravex.szjob.widget.ItemFoldView;

public final class HomeListItemFoldBodyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This is the only child the binding requires. Any other views in the layout are not
     * referenced and can change without affecting bind.
     */
    @NonNull
    public final ItemFoldView foldView;

    public HomeListItemFoldBodyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemFoldView foldView) {
        this.root = rootView;
        this.foldView = foldView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemFoldBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static HomeListItemFoldBodyBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, contributes layout params only. addView attaches the root
        // afterwards when requested, so parent must then be non-null.
        android.view.View root = inflater.inflate(R.layout.home_list_item_fold_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemFoldBodyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the labelled block leaves either with a binding or with id set
            // to foldView's ID.
            id = R.id.foldView;
            ItemFoldView foldView = ViewBindings.findChildViewById(rootView, id);
            if (foldView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
            return new HomeListItemFoldBodyBinding((ConstraintLayout) rootView, foldView);
        }
        // Turns the numeric ID into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
