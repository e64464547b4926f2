/*
 * Binds the view_item_image layout, whose RelativeLayout root holds a StatusImageView under
 * ll_image. bind performs a single lookup and, if it fails, throws a NullPointerException naming
 * ll_image. The container field needs no lookup because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.StatusImageView;

public final class ViewItemImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final StatusImageView llImage;

    @NonNull
    public final RelativeLayout rlContentImage;

    /**
     * rootView and rlContentImage are separate parameters, but bind passes the same instance for
     * both.
     */
    public ViewItemImageBinding(@NonNull RelativeLayout rootView,
            @NonNull StatusImageView llImage, @NonNull RelativeLayout rlContentImage) {
        this.root = rootView;
        this.llImage = llImage;
        this.rlContentImage = rlContentImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemImageBinding bind(@NonNull View rootView) {
        // findChildViewById searches only below rootView, so ll_image must be a descendant, not
        // the root.
        StatusImageView llImage = ViewBindings.findChildViewById(rootView, R.id.ll_image);
        if (llImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root layout itself is the content image container.
        RelativeLayout rlContentImage = (RelativeLayout) rootView;
        // The same object fills root and rlContentImage, so getRoot and rlContentImage return one
        // reference. A root of another class throws ClassCastException at the cast above.
        return new ViewItemImageBinding(rlContentImage, llImage, rlContentImage);
    }
}
