/*
 * Binds CollectedListActivity's title bar, tab layout and pager fields to views found by id, and
 * nulls them again in unbind.
 */
package cn.renravex.szjob.ui.me.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.angcyo.tablayout.DslTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class CollectedListActivity_ViewBinding implements Unbinder {
    public CollectedListActivity target;

    @UiThread
    public CollectedListActivity_ViewBinding(CollectedListActivity target) {
        // Searches the decor view, the root of the activity's window, so every id in the activity
        // layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectedListActivity_ViewBinding(CollectedListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, so the layout must
        // hold all three views.
        target.titleViewFindjob = Utils.findRequiredViewAsType(source, R.id.title_view_findjob, "field 'titleViewFindjob'", TitleView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", DslTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail on the check above.
        this.target = null;
        target.titleViewFindjob = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
