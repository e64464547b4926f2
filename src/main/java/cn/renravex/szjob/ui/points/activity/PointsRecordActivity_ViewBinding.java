/*
 * Connects PointsRecordActivity's view fields to the views in its layout and later clears them.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. unbind nulls every bound field and can succeed only once.
 */
package cn.renravex.szjob.ui.points.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.FilterDropDownView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsRecordActivity_ViewBinding implements Unbinder {
    public PointsRecordActivity target;

    @UiThread
    public PointsRecordActivity_ViewBinding(PointsRecordActivity target) {
        // Uses the whole window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointsRecordActivity_ViewBinding(PointsRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the expected type. The quoted
        // field name is used in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mFilterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'mFilterBar'", FilterBar.class);
        target.mDateDropDownView = Utils.findRequiredViewAsType(source, R.id.filter_dropdown_date, "field 'mDateDropDownView'", FilterDropDownView.class);
        target.mPointsDropDownView = Utils.findRequiredViewAsType(source, R.id.filter_dropdown_points, "field 'mPointsDropDownView'", FilterDropDownView.class);
        // The array reuses the date and points drop-downs in that order, matching the order
        // declared on mDropDownViews. Null entries would be dropped, though both lookups are
        // required and throw first.
        target.mDropDownViews = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.filter_dropdown_date, "field 'mDropDownViews'", FilterDropDownView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_dropdown_points, "field 'mDropDownViews'", FilterDropDownView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsRecordActivity target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRefreshLayout = null;
        target.mRvRecord = null;
        target.mFilterBar = null;
        target.mDateDropDownView = null;
        target.mPointsDropDownView = null;
        target.mDropDownViews = null;
    }
}
