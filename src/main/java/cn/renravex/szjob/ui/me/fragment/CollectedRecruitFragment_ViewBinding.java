/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views in its inflated layout.
 * Each lookup fails with the field's description if the id is missing or the type differs. unbind
 * later clears both fields and the target so the fragment no longer holds the views.
 */
package cn.renravex.szjob.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectedRecruitFragment_ViewBinding implements Unbinder {
    public CollectedRecruitFragment target;

    @UiThread
    public CollectedRecruitFragment_ViewBinding(CollectedRecruitFragment target, View source) {
        this.target = target;

        target.mRecyclerViewFindjob = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'mRecyclerViewFindjob'", RecyclerView.class);
        target.mRefreshLayoutFindjob = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'mRefreshLayoutFindjob'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedRecruitFragment target = this.target;
        // A second unbind call fails here because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment holds no references to the views after unbinding.
        target.mRecyclerViewFindjob = null;
        target.mRefreshLayoutFindjob = null;
    }
}
