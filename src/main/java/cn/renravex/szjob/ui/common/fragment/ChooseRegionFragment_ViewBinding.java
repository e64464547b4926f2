/*
 * Binds the five views that ChooseRegionFragment annotates with @BindView, by id, straight into
 * its fields when constructed, and clears them in unbind. Utils.findRequiredViewAsType throws if a
 * view is missing from the layout or has the wrong type, so such a fault shows up at binding time
 * rather than on first use. unbind may run only once per binding; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package cn.renravex.szjob.ui.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.SideBar;
import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ChooseRegionFragment_ViewBinding implements Unbinder {
    public ChooseRegionFragment target;

    @UiThread
    public ChooseRegionFragment_ViewBinding(ChooseRegionFragment target, View source) {
        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
        target.mTvSideBarPopup = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_popup, "field 'mTvSideBarPopup'", TextView.class);
        target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseRegionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast rather than null the fields of a
        // fragment this binding no longer owns.
        this.target = null;

        target.mDrawerLayout = null;
        target.mRvProvince = null;
        target.mSideBar = null;
        target.mTvSideBarPopup = null;
        target.mRvCity = null;
    }
}
