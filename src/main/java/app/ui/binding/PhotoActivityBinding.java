/*
 * Binds a LinearLayout-rooted photo screen to its ImageView and TitleView children. bind looks
 * each child up by id in a fixed order and stops at the first one that is absent. inflate builds
 * the layout and hands its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoActivityBinding implements ViewBinding {
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final LinearLayout root;

    public PhotoActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView photo,
            @NonNull TitleView titleView) {
        root = rootView;
        this.photo = photo;
        this.titleView = titleView;
    }

    @NonNull
    public static PhotoActivityBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names exactly that id. A missing photo reports R.id.photo, and a missing title
        // view reports R.id.title_view.
        int id = R.id.photo;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // The cast to LinearLayout runs only after both children are found, so a root of
                // another type fails with ClassCastException rather than with a missing-view
                // error.
                return new PhotoActivityBinding((LinearLayout) view, imageView, titleView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PhotoActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhotoActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached so that inflate returns its own root, which bind needs.
        // Adding it when attachToParent is true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
