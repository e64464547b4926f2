/*
 * Scales only a colour's alpha by fraction and keeps its RGB; for example, alpha 200 at fraction
 * 0.5 rounds to 100.
 */
package cn.renravex.szjob.ui.points.activity;

import android.graphics.Color;

/**
 * 按比例把颜色从透明渐变到不透明
 */
public class ColorEvaluator {

    /**
     * @param color    目标颜色
     * @param fraction 0 为全透明，1 为颜色本身的透明度
     */
    public static int evaluate(int color, float fraction) {
        int alpha = Math.round(Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
