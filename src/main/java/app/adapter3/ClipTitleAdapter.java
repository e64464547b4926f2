/*
 * Supplies a MagicIndicator navigator with clip-style tab titles and a tall rounded indicator
 * drawn behind the selected tab, which gives the sliding background. Titles come from an array
 * given to the constructor or setTitles, and getCount and getTitleView both read that array. A tap
 * on a title passes its index through dispatchTabClick to the optional listener.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.renravex.lib_common.util.ColorUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import cn.renravex.szjob.R;

/**
 * 带可滑动的背景色
 */
public class ClipTitleAdapter extends CommonNavigatorAdapter {
    /**
     * May be null or empty, which makes the navigator show no tabs because getCount then returns
     * 0.
     */
    public String[] titles;
    public OnPageTabClickListener listener;

    public ClipTitleAdapter(String[] titles) {
        this.titles = titles;
    }

    public ClipTitleAdapter() {
    }

    public void setOnTabClickListener(OnPageTabClickListener listener) {
        this.listener = listener;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    private void dispatchTabClick(int index, View v) {
        if (listener != null) {
            listener.onTabClick(index);
        }
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator line is as tall as the dp_34 dimension, in pixels. With the corner radius
        // at half that height, the ends are full semicircles, so a 34-pixel line gets a 17-pixel
        // radius and looks like a capsule behind the title.
        float radius = context.getResources().getDimension(R.dimen.dp_34);
        indicator.setLineHeight(radius);
        indicator.setRoundRadius(radius / 2);
        indicator.setColors(Color.parseColor("#E2ECFF"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        // Guards against a null array or an index past the end, which can happen if the titles
        // were replaced with a shorter array. The view then shows an empty label instead of
        // throwing.
        String title = titles == null || i >= titles.length ? "" : titles[i];
        ClipPagerTitleView colorTransitionPagerTitleView = new ClipPagerTitleView(context);
        colorTransitionPagerTitleView.setText(title);
        colorTransitionPagerTitleView.setTextColor(ColorUtils.getColor(context, R.color.sz_text_secondary));
        colorTransitionPagerTitleView.setClipColor(ColorUtils.getColor(context, R.color.colorPrimary));
        // getDimension already returns pixels, so the text size is the dp_16 dimension after
        // screen-density scaling.
        colorTransitionPagerTitleView.setTextSize(context.getResources().getDimension(R.dimen.dp_16));
        // The lambda keeps its own copy of i, so each title reports its own position no matter
        // when it is tapped.
        colorTransitionPagerTitleView.setOnClickListener(v -> dispatchTabClick(i, v));
        return colorTransitionPagerTitleView;
    }

    public interface OnPageTabClickListener {
        void onTabClick(int index);
    }
}
