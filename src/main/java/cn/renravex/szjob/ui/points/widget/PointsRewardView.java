/*
 * A TextView styled as a small badge, with a background drawable, 10dp white text and 5dp side
 * padding. It shows a points reward as a plus sign followed by the number.
 */
package cn.renravex.szjob.ui.points.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;

/**
 * 描述：积分奖励
 */

public class PointsRewardView extends AppCompatTextView {

    public PointsRewardView(Context context) {
        super(context);
        initView(context);
    }

    public PointsRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PointsRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context ctx) {
        setBackgroundResource(R.drawable.points_reward_view_bg);
        // Sizing in dip instead of sp means the text keeps the same size regardless of the user's
        // font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        setTextColor(ContextCompat.getColor(ctx, R.color.sz_white));
        setCompoundDrawablePadding(ScreenUtils.dp2px(ctx, 1.5f));
        // Turning off font padding trims the extra space above and below the glyphs, so the text
        // fits the badge more tightly.
        setIncludeFontPadding(false);
        int padding = ScreenUtils.dp2px(ctx, 5f);
        // Only horizontal padding is set; the top and bottom are 0, so the height comes from the
        // text and background.
        setPadding(padding, 0, padding, 0);
    }

    /**
     * The lint warning for building display text by concatenation is suppressed here.
     */
    @SuppressLint("SetTextI18n")
    public void setPoints(int points) {
        // Negative values are clamped: setPoints(-3) shows "+0", while setPoints(15) shows "+15".
        if (points < 0) {
            points = 0;
        }
        setText("+" + points);
    }
}
