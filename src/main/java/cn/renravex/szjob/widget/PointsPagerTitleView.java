/*
 * Pager tab title for a magic indicator navigator. It grows and turns bold as its page comes into
 * view, then shrinks back and returns to normal weight as the page leaves. The scale follows the
 * scroll fraction through scrollScale, which is the extra size reached at full selection.
 */
package cn.renravex.szjob.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PointsPagerTitleView extends CommonPagerTitleView {

    public TextView titleView;
    public float scrollScale = 0.50f;

    @SuppressLint("InflateParams")
    public PointsPagerTitleView(Context context) {
        super(context);
        // Inflated with no parent, so its size comes from the explicit 100dp by 60dp params.
        titleView = (TextView) LayoutInflater.from(context).inflate(R.layout.points_pager_title_view, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(context, 100.0F),
                ScreenUtils.dp2px(context, 60.0F));
        setContentView(titleView, layoutParams);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    /**
     * Scale runs from 1 to 1 + scrollScale; with the default 0.5, an enterPercent of 0.4 gives
     * 1.2. Bold applies as soon as entry has begun.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        LogUtils.debug("enterPercent=" + enterPercent);
        float scale = 1.0f + scrollScale * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
        if (enterPercent > 0) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        LogUtils.debug("leavePercent=" + leavePercent);
        // Mirrors onEnter: with the default 0.5, leavePercent 0 gives 1.5 and leavePercent 1
        // returns to 1.0.
        float scale = 1.0f + scrollScale - scrollScale * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
        // Weight returns to normal as soon as leaving starts, even though the scale is still above
        // 1.
        if (leavePercent > 0) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    /**
     * Takes effect from the next onEnter or onLeave call; the current scale is not recomputed.
     */
    public void setScrollScale(float scrollScale) {
        this.scrollScale = scrollScale;
    }

}
