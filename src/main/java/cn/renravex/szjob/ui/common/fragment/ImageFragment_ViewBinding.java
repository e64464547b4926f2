package cn.renravex.szjob.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import app.annotations.g1_2;
import app.annotations.i_2;

import r3.c_2;
import r3.f_2;

public class ImageFragment_ViewBinding implements Unbinder {
    public ImageFragment target;
    public View clickView;

    @g1_2
    public ImageFragment_ViewBinding(final ImageFragment target, View source) {
        this.target = target;

        View view;
        // The view is fetched once and used both as the field and as the click target.
        view = f_2.e(source, R.id.image_view, "field 'mImageView' and method 'onImageClick'");
        // Cast to ImageView checked here; a mismatched layout type fails with the field name in
        // the message.
        target.mImageView = f_2.c(view, R.id.image_view, "field 'mImageView'", ImageView.class);
        clickView = view;
        // The click handler holds the fragment, so unbind must clear it to release that reference.
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View p0) {
                target.onImageClick();
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        ImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;

        // Clearing the listener drops the captured fragment before the view is released.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
