/*
 * Binds seven views of the recharge record screen by id onto the activity's fields and clears them
 * again on unbind. It wires no click listeners, so unbind only has to null fields. unbind must be
 * called once, because a second call throws.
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

public class PointsRechargeRecordActivity_ViewBinding implements Unbinder {
    public PointsRechargeRecordActivity target;

    @UiThread
    public PointsRechargeRecordActivity_ViewBinding(PointsRechargeRecordActivity target) {
        // Searches from the window decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointsRechargeRecordActivity_ViewBinding(PointsRechargeRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, naming the field
        // in the message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mFilterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'mFilterBar'", FilterBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mDateDropDownView = Utils.findRequiredViewAsType(source, R.id.filter_dropdown_date, "field 'mDateDropDownView'", FilterDropDownView.class);
        target.mRechargeStateDropDownView = Utils.findRequiredViewAsType(source, R.id.filter_dropdown_recharge_state, "field 'mRechargeStateDropDownView'", FilterDropDownView.class);
        target.mPayMethodDropDownView = Utils.findRequiredViewAsType(source, R.id.filter_dropdown_pay_method, "field 'mPayMethodDropDownView'", FilterDropDownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsRechargeRecordActivity target = this.target;
        // target also serves as the bound flag. It is cleared first, so a repeated unbind fails at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mFilterBar = null;
        target.mRefreshLayout = null;
        target.mRvRecord = null;

        target.mDateDropDownView = null;
        target.mRechargeStateDropDownView = null;
        target.mPayMethodDropDownView = null;
    }
}
