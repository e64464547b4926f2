/*
 * Supplies a MagicIndicator navigator with PointsPagerTitleView titles and a short fixed-size
 * underline. The titles array is read by getCount and getTitleView, and a tap on a title sends its
 * index to the optional listener.
 */
package app.adapter3;

import android.content.Context;
import android.view.View;

import cn.renravex.lib_common.util.ColorUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsPagerTitleView;

public class ScaleTitleAdapter extends CommonNavigatorAdapter {
    public String[] titles;
    public OnTitleClickListener listener;

    public ScaleTitleAdapter(String[] titles) {
        this.titles = titles;
    }

    public void setOnTabClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    private void dispatchTabClick(int index, View v) {
        if (listener != null) {
            listener.onItemClick(index);
        }
    }

    @Override
    public int getCount() {
        // Returning 0 for a null array means the navigator never asks getTitleView for an index,
        // so titles[i] is read only while the array has items.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator navIndicator = new LinePagerIndicator(context);
        navIndicator.setMode(2);
        // The underline is 3dp tall and 27dp wide, sits 10dp up from the bottom, and is drawn in
        // the primary colour. The sizes are converted to pixels with dp2px.
        navIndicator.setColors(ColorUtils.getColor(context, R.color.sz_primary));
        navIndicator.setLineHeight(ScreenUtils.dp2px(context, 3.0f));
        navIndicator.setLineWidth(ScreenUtils.dp2px(context, 27.0f));
        navIndicator.setYOffset(ScreenUtils.dp2px(context, 10.0f));
        return navIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        PointsPagerTitleView navTitle = new PointsPagerTitleView(context);
        // Sets the widget's scroll scale to 0.2.
        navTitle.setScrollScale(0.2f);
        navTitle.setText(titles[i]);
        // The lambda keeps this title's index i and sends it on through dispatchTabClick.
        navTitle.setOnClickListener(v -> dispatchTabClick(i, v));
        return navTitle;
    }

    public interface OnTitleClickListener {
        void onItemClick(int index);
    }
}
