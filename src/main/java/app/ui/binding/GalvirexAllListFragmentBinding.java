/*
 * Builds a binding for galvirex_all_list_fragment by inflating the layout and passing its root to
 * bind. bind requires both refresh_layout and rv to be present and stores them in final fields
 * with the root. It throws NullPointerException with the resource name of the first view it fails
 * to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of galvirex_all_list_fragment: a SmartRefreshLayout and a RecyclerView under a
 * ConstraintLayout root.
 */
public final class GalvirexAllListFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    public GalvirexAllListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.root = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexAllListFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // refresh_layout is looked up first. If it is missing, rv is never checked and the
            // message names refresh_layout.
            id = cn.renravex.szjob.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rv is read from another module's R class, and other bindings use the same id. The
            // lookup is scoped to this rootView, so each layout finds its own list.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the fragment root is not a ConstraintLayout.
            return new GalvirexAllListFragmentBinding((ConstraintLayout) rootView, refreshLayout,
                    rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalvirexAllListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexAllListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the fragment root. The parent is used only
        // when attachToParent is true and must then be non-null.
        View root = inflater.inflate(R.layout.galvirex_all_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
