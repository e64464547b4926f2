package cn.renravex.szjob.ui.me.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

/**
 * Binds the recycler and refresh views by id onto the fragment and releases them in unbind().
 */
public class BrowseRecruitFragment_ViewBinding implements Unbinder {
    public BrowseRecruitFragment target;

    @UiThread
    public BrowseRecruitFragment_ViewBinding(BrowseRecruitFragment target, View source) {
        this.target = target;

        // Both lookups require the view ids to be present in the source layout.
        target.mRecyclerViewRecruit = Utils.findRequiredViewAsType(source, R.id.recycler_view_recruit, "field 'mRecyclerViewRecruit'", RecyclerView.class);
        target.mRefreshLayoutRecruit = Utils.findRequiredViewAsType(source, R.id.refresh_layout_recruit, "field 'mRefreshLayoutRecruit'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrowseRecruitFragment target = this.target;
        // A second call to unbind() throws, so bindings can only be cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before its fields so a repeat unbind() throws.
        this.target = null;

        target.mRecyclerViewRecruit = null;
        target.mRefreshLayoutRecruit = null;
    }
}
