/*
 * Deprecated Glide transformation that always centre-crops the bitmap to the requested size and
 * then draws it with rounded corners of a fixed pixel radius. It uses the same
 * shader-on-pooled-bitmap steps as RoundedCornersScaleTransformation.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

@Deprecated
public class RoundedCornersTransformation2 extends BitmapTransformation {

    public float radius;
    
    public RoundedCornersTransformation2(int radiusDp) {
        Resources r = Resources.getSystem();
        // The radius in pixels is radiusDp times the system density. For example, 4 dp at density
        // 2.0 gives 8 px.
        this.radius = r.getDisplayMetrics().density * radiusDp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so that the corners are rounded on the visible area and not on
        // pixels that would be cut away.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, source);
    }
    
    public String getId() {
        // The id holds only the class name and the rounded radius.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public final Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

}
