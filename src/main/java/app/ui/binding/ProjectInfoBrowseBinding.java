/*
 * Binds the projectinfo_browse_fragment layout, a ConstraintLayout holding a SmartRefreshLayout
 * and a RecyclerView. inflate creates the layout and passes its root to bind. bind finds both
 * children, builds the binding only if both exist, and otherwise throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProjectInfoBrowseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found in bind under an id from cn.renravex.lib_common.R rather than the app's R, and stored
     * under this longer field name than the rv id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ProjectInfoBrowseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProjectInfoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectInfoBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the call returns the new root for bind. parent, when
        // given, supplies layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.projectinfo_browse_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectInfoBrowseBinding bind(@NonNull View rootView) {
        int id;
        // The refresh layout is checked before the list, so if both are missing the message names
        // refreshLayout.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ProjectInfoBrowseBinding((ConstraintLayout) rootView, refreshLayout, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
