/*
 * Connects the layout findjob_workmates_activity to a holder for its RelativeLayout root and three
 * children: a TitleView, a SmartRefreshLayout and a RecyclerView. bind looks up the three ids in
 * order and builds the holder only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing id. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FindjobWorkmatesActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;

    /**
     * The parameter names keep the Findjob suffix of the layout ids, but they are stored in
     * shorter fields. Callers therefore read recyclerView, refreshLayout and titleView.
     */
    public FindjobWorkmatesActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerViewFindjob,
            @NonNull SmartRefreshLayout refreshLayoutFindjob, @NonNull TitleView titleViewFindjob) {
        this.rootView = rootView;
        this.recyclerView = recyclerViewFindjob;
        this.refreshLayout = refreshLayoutFindjob;
        this.titleView = titleViewFindjob;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindjobWorkmatesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindjobWorkmatesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached from parent, which still supplies layout params, and is
        // added only when attachToParent is true.
        View root = inflater.inflate(R.layout.findjob_workmates_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindjobWorkmatesActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // The RecyclerView is checked first, then the refresh layout, then the title. A layout
            // that lacks both refresh_layout_findjob and title_view_findjob reports the refresh
            // layout.
            id = R.id.recycler_view_findjob;
            RecyclerView recyclerViewFindjob = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFindjob == null) {
                break missingId;
            }

            id = R.id.refresh_layout_findjob;
            SmartRefreshLayout refreshLayoutFindjob = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutFindjob == null) {
                break missingId;
            }

            id = R.id.title_view_findjob;
            TitleView titleViewFindjob = ViewBindings.findChildViewById(rootView, id);
            if (titleViewFindjob == null) {
                break missingId;
            }

            // Runs only after all three views are found. The root must be a RelativeLayout, or the
            // cast throws ClassCastException.
            return new FindjobWorkmatesActivityBinding((RelativeLayout) rootView, recyclerViewFindjob, refreshLayoutFindjob, titleViewFindjob);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
