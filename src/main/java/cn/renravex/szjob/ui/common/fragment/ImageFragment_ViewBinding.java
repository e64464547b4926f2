/*
 * Binds image_view to ImageFragment.mImageView and routes its clicks to onImageClick, then undoes
 * both in unbind. findRequiredView fails at construction if the id is missing from the layout.
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap triggers
 * onImageClick once. unbind can run only once; a second call throws IllegalStateException.
 */
package cn.renravex.szjob.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageFragment_ViewBinding implements Unbinder {
    public ImageFragment target;
    /**
     * Kept so unbind can detach the click listener after the fragment's field has already been
     * nulled.
     */
    public View clickView;

    @UiThread
    public ImageFragment_ViewBinding(final ImageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_view, "field 'mImageView' and method 'onImageClick'");
        target.mImageView = Utils.castView(view, R.id.image_view, "field 'mImageView'", ImageView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;

        // Removing the listener stops the anonymous class from holding target after unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
