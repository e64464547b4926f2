/*
 * Binds the galvirex_project_item layout, which has two required children: an ImageView and a
 * TextView. Inflate creates the tree and passes its root to bind. Bind finds iv_corner and
 * tv_content and builds the binding with the root cast to ConstraintLayout. If either is absent,
 * bind throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#galvirex_project_item
 */
public final class GalvirexProjectItemBinding implements ViewBinding {
    /**
     * Holds the galvirex_project_item views; the root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the given views unchecked; bind supplies only non-null ones.
     */
    public GalvirexProjectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCorner, @NonNull TextView tvContent) {
        this.root = rootView;
        this.ivCorner = ivCorner;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. With attachToParent
        // true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.galvirex_project_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexProjectItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // Two lookups run in order, iv_corner and then tv_content. On a break, id still holds
        // whichever one returned null, so a layout missing both reports iv_corner.
        missingId: {
            id = R.id.iv_corner;
            ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast happens here, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after both children were found.
            return new GalvirexProjectItemBinding((ConstraintLayout) rootView, ivCorner,
                    tvContent);
        }
        // Resolves the saved id to its full resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
