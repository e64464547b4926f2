/*
 * Binds the choose_media_item layout. Inflate builds the view tree, and bind resolves ivImage,
 * ivRemove and videoSign by id. It then passes them, with the root cast to ConstraintLayout, to
 * the constructor. The first lookup that finds nothing stops bind with a NullPointerException
 * carrying that id's resource name, so every returned binding has all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#choose_media_item
 */
public final class ChooseMediaItemBinding implements ViewBinding {
    /**
     * Cast from the view given to bind. A root that is not a ConstraintLayout fails with
     * ClassCastException, but only after all three lookups have succeeded.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ImageView videoSign;

    public ChooseMediaItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage, @NonNull ImageView ivRemove,
            @NonNull ImageView videoSign) {
        this.root = rootView;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
        this.videoSign = videoSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseMediaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The caller's flag
        // decides attachment on the next line, and true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.choose_media_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseMediaItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // Lookups run iv_image, iv_remove, videoSign. On a break, id still holds the one that
        // returned null, so only the first absent view is reported.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.videoSign;
            ImageView videoSign = ViewBindings.findChildViewById(rootView, id);
            if (videoSign == null) {
                break missingId;
            }

            return new ChooseMediaItemBinding((ConstraintLayout) rootView, ivImage, ivRemove,
                    videoSign);
        }
        // Converts the saved id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
