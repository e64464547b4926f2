/*
 * Holds typed references to the views of the galvirex_camera_preview_activity layout: an image, a
 * TitleView and three text views beside the ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up each required child by id and builds the object
 * only when all five exist. Otherwise it throws, naming the first id it could not find. The fields
 * are final and set once in the constructor, so a binding always reflects the view tree it was
 * built from.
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

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * 预览拍摄的照片
 */
public final class GalvirexCameraPreviewBinding implements ViewBinding {
    /**
     * The same object as the root passed to bind, after its cast to ConstraintLayout; getRoot
     * returns this reference.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvRemind;

    @NonNull
    public final TextView tvRetake;

    @NonNull
    public final TextView tvUse;

    public GalvirexCameraPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TitleView titleView, @NonNull TextView tvRemind,
            @NonNull TextView tvRetake, @NonNull TextView tvUse) {
        this.root = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.tvRemind = tvRemind;
        this.tvRetake = tvRetake;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params resolve against it. Attach stays
        // false so the call returns the layout root rather than the parent, which bind needs. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.galvirex_camera_preview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexCameraPreviewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first id that was not found.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvRemind;
            TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tvRetake;
            TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
            if (tvRetake == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            return new GalvirexCameraPreviewBinding((ConstraintLayout) rootView, imageView,
                    titleView, tvRemind, tvRetake, tvUse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
