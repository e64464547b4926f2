package cn.renravex.szjob.ui.me.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotations.g1_2;
import app.annotations.i_2;

import r3.f_2;

/**
 * Binds mRv and the refresh layout by id onto the fragment and releases them in a().
 */
public class CollectedFindjobFragment_ViewBinding implements Unbinder {
    public CollectedFindjobFragment target;

    @g1_2
    public CollectedFindjobFragment_ViewBinding(CollectedFindjobFragment target, View source) {
        this.target = target;

        target.mRv = f_2.f(source, R.id.recycler_view_findjob, "field 'mRv'", RecyclerView.class);
        target.mRefreshLayoutFindjob = f_2.f(source, R.id.refresh_layout_findjob, "field 'mRefreshLayoutFindjob'", SmartRefreshLayout.class);
    }

    @i_2
    @Override
    public void a() {
        CollectedFindjobFragment target = this.target;
        // A second call to a() throws, so bindings can only be cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before its fields so a repeat a() throws.
        this.target = null;

        target.mRv = null;
        target.mRefreshLayoutFindjob = null;
    }
}
