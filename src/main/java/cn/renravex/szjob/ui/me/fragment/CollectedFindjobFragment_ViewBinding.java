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
 * Binds mRv and the refresh layout by id onto the fragment and releases them in unbind().
 */
public class CollectedFindjobFragment_ViewBinding implements Unbinder {
    public CollectedFindjobFragment target;

    @UiThread
    public CollectedFindjobFragment_ViewBinding(CollectedFindjobFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'mRv'", RecyclerView.class);
        target.mRefreshLayoutFindjob = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'mRefreshLayoutFindjob'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectedFindjobFragment target = this.target;
        // A second call to unbind() throws, so bindings can only be cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before its fields so a repeat unbind() throws.
        this.target = null;

        target.mRv = null;
        target.mRefreshLayoutFindjob = null;
    }
}
