/*
 * Binds the find_job_layout_header layout: a HotKeyView and a TextView under a LinearLayout root.
 * inflate inflates the layout, optionally adds it to a parent, and calls bind. bind resolves both
 * children and throws NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.HotKeyView;

public final class FindJobLayoutHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HotKeyView hotKeyView;

    @NonNull
    public final TextView tvHotSearch;

    public FindJobLayoutHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull HotKeyView hotKeyView, @NonNull TextView tvHotSearch) {
        this.root = rootView;
        this.hotKeyView = hotKeyView;
        this.tvHotSearch = tvHotSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FindJobLayoutHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = cn.renravex.szjob.R.id.hot_key_view;
            // findChildViewById is generic, so a view with this id that is not a HotKeyView passes
            // the null check. It then fails with ClassCastException at this assignment, not with
            // the missing-view exception.
            HotKeyView hotKeyView = ViewBindings.findChildViewById(rootView, id);
            if (hotKeyView == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.tv_hot_search;
            TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
            // tvHotSearch is checked only after hotKeyView is found. When both are absent, the
            // message names hot_key_view.
            if (tvHotSearch == null) {
                break missingId;
            }

            // The cast requires the header root to be a LinearLayout.
            return new FindJobLayoutHeaderBinding((LinearLayout) rootView, hotKeyView, tvHotSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FindJobLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindJobLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the header itself. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.find_job_layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
