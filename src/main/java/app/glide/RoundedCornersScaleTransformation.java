/*
 * Glide bitmap transformation that first scales the bitmap by the chosen ImageView scale type and
 * then redraws it with rounded corners of a fixed radius. transform picks the scaling helper and
 * passes its output to roundCorners. roundCorners paints that bitmap through a shader onto a
 * pooled bitmap of the same size.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersScaleTransformation extends BitmapTransformation {

    public float radius;
    public ImageView.ScaleType scaleType;

    public RoundedCornersScaleTransformation(int radiusDp, ImageView.ScaleType scaleType) {
        Resources r = Resources.getSystem();
        // radiusDp is converted to pixels with the system display density. For example, 8 dp at
        // density 3.0 gives a radius of 24 px.
        this.radius = r.getDisplayMetrics().density * radiusDp;
        this.scaleType = scaleType;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = null;
        // Only FIT_CENTER, CENTER_CROP and CENTER_INSIDE are scaled. Any other type rounds the
        // bitmap unscaled. A null scaleType throws a
        // NullPointerException at this switch.
        switch (scaleType) {
            case FIT_CENTER:
                source = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
                break;
            case CENTER_CROP:
                source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
                break;
            case CENTER_INSIDE:
                source = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
                break;
            default:
                // For these types the output keeps the input size rather than outWidth by
                // outHeight.
                source = toTransform;
                break;
        }
        return roundCorners(pool, source);
    }

    public String getId() {
        // The id includes the rounded radius but not the scale type. For example, a radius of 24.4
        // gives the class name followed by 24.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public final Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle stays
        // transparent. The result has the same size as the source.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // CLAMP combined with a rectangle equal to the bitmap bounds draws each source pixel at
        // its own position, so nothing is stretched or tiled.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

}
