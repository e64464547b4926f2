/*
 * Binds the recharge screen's views onto the activity's fields, found by id from one root view. It
 * also wires click handlers for the two pay-method rows and the recharge button. The constructor
 * stores each view on the target and keeps the three clickable views in its own fields. unbind
 * later uses those fields to detach the listeners, then nulls every reference. It may run only
 * once, after construction.
 */
package cn.renravex.szjob.ui.points.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.widget.CurrentPointsView;
import cn.renravex.szjob.widget.NumberControlView;

public class PointsRechargeActivity_ViewBinding implements Unbinder {
    public PointsRechargeActivity target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners. The
     * activity holds no reference to these listener objects.
     */
    public View wechatPayView;

    public View aliPayView;

    public View rechargeView;

    @UiThread
    public PointsRechargeActivity_ViewBinding(PointsRechargeActivity target) {
        // The one-argument form searches the activity's whole window decor view, so the content
        // view must already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointsRechargeActivity_ViewBinding(final PointsRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class.
        // The quoted string names the field or method in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mPointsView = Utils.findRequiredViewAsType(source, R.id.current_points_view, "field 'mPointsView'", CurrentPointsView.class);
        target.mRvFaceValue = Utils.findRequiredViewAsType(source, R.id.rv_face_value, "field 'mRvFaceValue'", RecyclerView.class);
        target.mNumControlView = Utils.findRequiredViewAsType(source, R.id.num_control_view, "field 'mNumControlView'", NumberControlView.class);
        target.mRlConversionHint = Utils.findRequiredViewAsType(source, R.id.rl_conversion_hint, "field 'mRlConversionHint'", RelativeLayout.class);
        target.mTvGetPoints = Utils.findRequiredViewAsType(source, R.id.tv_recharge_get_points, "field 'mTvGetPoints'", TextView.class);
        target.mTvContactService = Utils.findRequiredViewAsType(source, R.id.tv_contact_service, "field 'mTvContactService'", TextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", PreSufTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onPayMethodChoose'");
        wechatPayView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap does not call onPayMethodChoose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayMethodChoose(v);
            }
        });
        // The Alipay row shares the same handler. onPayMethodChoose receives the clicked view,
        // which is the only way it can tell the two rows apart.
        view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onPayMethodChoose'");
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayMethodChoose(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeNowClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRechargeNowClick();
            }
        });

        // The same two rows are looked up again to fill mPayMethodViews, WeChat first and Ali
        // second. arrayFilteringNull drops null entries from the array.
        target.mPayMethodViews = Utils.arrayFilteringNull(
                Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'mPayMethodViews'"),
                Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'mPayMethodViews'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsRechargeActivity target = this.target;
        // A second call fails fast here rather than acting on references that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mPointsView = null;
        target.mRvFaceValue = null;
        target.mNumControlView = null;
        target.mRlConversionHint = null;
        target.mTvGetPoints = null;
        target.mTvContactService = null;
        target.mTvTotalAmount = null;
        target.mPayMethodViews = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity after unbind.
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
