/*
 * Assigns the activity's title bar, refresh layout and list view from the source view with
 * ButterKnife; no listeners are attached here, so unbind only has to clear those three fields.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class FindjobWorkmatesActivity_ViewBinding implements Unbinder {
    public FindjobWorkmatesActivity target;

    @UiThread
    public FindjobWorkmatesActivity_ViewBinding(FindjobWorkmatesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindjobWorkmatesActivity_ViewBinding(FindjobWorkmatesActivity target, View source) {
        this.target = target;

        target.titleViewFindjob = Utils.findRequiredViewAsType(source, R.id.title_view_findjob, "field 'titleViewFindjob'", TitleView.class);
        target.refreshLayoutFindjob = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'refreshLayoutFindjob'", SmartRefreshLayout.class);
        target.recyclerViewFindjob = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'recyclerViewFindjob'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindjobWorkmatesActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleViewFindjob = null;
        target.refreshLayoutFindjob = null;
        target.recyclerViewFindjob = null;
    }
}
