/*
 * A FrameLayout that inflates points_current_points_view into itself and shows a points balance.
 * setPointsCount writes the balance as decimal text into mTvPointsCount.
 */
package cn.renravex.szjob.ui.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.szjob.R;

/**
 * 描述：当前积分余额视图
 */

public class CurrentPointsView extends FrameLayout {

    @BindView(R.id.tv_points_count)
    public TextView mTvPointsCount;

    public CurrentPointsView(Context context) {
        this(context, null);
    }

    public CurrentPointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentPointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors lead here, so inflation and binding happen once per instance.
        initView(context);
    }

    public final void initView(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.points_current_points_view, this);
        ButterKnife.bind(this, this);
    }

    public void setPointsCount(int points) {
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id. With a balance like 120 it would look up resource 120 and throw instead of
        // showing "120".
        mTvPointsCount.setText(String.valueOf(points));
    }


}
