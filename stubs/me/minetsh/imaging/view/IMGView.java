// Stand-in for the unserved Imaging library: shows a picture; in MOSAIC mode a drag turns the
// picture under the finger into coarse blocks (each block takes its top-left pixel's colour).
package me.minetsh.imaging.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import me.minetsh.imaging.core.IMGMode;

public class IMGView extends ImageView {
    private static final int BLOCK = 24;
    private IMGMode mMode = IMGMode.NONE;
    private Bitmap mBitmap;
    private final Paint mPaint = new Paint();

    public IMGView(Context context) {
        super(context);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(mBitmap);
    }

    public void setMode(IMGMode mode) {
        mMode = mode;
    }

    public IMGMode getMode() {
        return mMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only MOSAIC is drawn here; in DOODLE or CLIP mode this stub leaves the picture unchanged
        // and passes touches to ImageView, unlike the Imaging library's view, which draws doodles
        // and crops.
        if (mMode != IMGMode.MOSAIC || mBitmap == null) {
            return super.onTouchEvent(event);
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(point);
        int left = ((int) point[0] / BLOCK) * BLOCK;
        int top = ((int) point[1] / BLOCK) * BLOCK;
        if (left >= 0 && top >= 0 && left < mBitmap.getWidth() && top < mBitmap.getHeight()) {
            mPaint.setColor(mBitmap.getPixel(left, top));
            new Canvas(mBitmap).drawRect(left, top, left + BLOCK, top + BLOCK, mPaint);
            invalidate();
        }
        return true;
    }
}
