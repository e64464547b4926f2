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
 * Binds the two views by id onto the fragment and releases them in unbind().
 */
public class BrowseFindjobFragment_ViewBinding implements Unbinder {
    public BrowseFindjobFragment target;

    @UiThread
    public BrowseFindjobFragment_ViewBinding(BrowseFindjobFragment target, View source) {
        this.target = target;

        // Both lookups require the view id to be present in the source layout.
        target.mRecyclerViewFindjob = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'mRecyclerViewFindjob'", RecyclerView.class);
        target.mRefreshLayoutFindjob = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'mRefreshLayoutFindjob'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrowseFindjobFragment target = this.target;
        // A second call to unbind() throws, so bindings can only be cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before its fields so a later unbind() throws instead of touching the
        // fragment again.
        this.target = null;

        target.mRecyclerViewFindjob = null;
        target.mRefreshLayoutFindjob = null;
    }
}
