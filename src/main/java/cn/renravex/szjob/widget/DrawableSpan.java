/*
 * Draws a drawable inline with text, scaled to the paint's font height and kept at its own aspect
 * ratio. getSize works out the size and sets the drawable's bounds, and draw then paints it with
 * those bounds, so draw relies on getSize having run first with the same paint. The line keeps the
 * paint's own font metrics, so the image never makes the line taller.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 文字中的图片：图片按文字行高缩放并与文字垂直居中
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Context context, @DrawableRes int drawableRes) {
        super(ContextCompat.getDrawable(context, drawableRes));
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
        int height = pfm.descent - pfm.ascent;
        // Width keeps the aspect ratio. For example, ascent -30 and descent 8 give height 38, and
        // a 48×24 drawable gets width 48*38/24 = 76. With no intrinsic height, the drawable
        // becomes a 38×38 square.
        int width = d.getIntrinsicHeight() > 0 ? d.getIntrinsicWidth() * height / d.getIntrinsicHeight() : height;
        d.setBounds(0, 0, width, height);
        if (fm != null) {
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The top goes on the ascent line, so the drawable fills ascent to descent, the same box
        // getSize measured.
        int transY = y + fm.ascent;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
