package app.glide;

import android.content.Context;
import android.widget.ImageView;

import cn.renravex.szjob.R;

import com.bumptech.glide.Glide;

import im.f_2;

/**
 * 图片加载类
 */
public class GlideImageLoader implements f_2 {

    public static GlideImageLoader getInstance() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final GlideImageLoader instance = new GlideImageLoader();
    }

    @Override
    public void b(Context context, String url, ImageView imageView) {
        // Every loader first runs this context check, and if it fails nothing is loaded.
        if (!um.a_2.a(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (!um.a_2.a(context)) {
            return;
        }
        // Loads at 180x180 and thumbnails at half size, applies two bitmap transforms, the second
        // with argument 8, and shows the placeholder while loading.
        Glide.with(context)
                .u()
                .load(url)
                .override(180, 180)
                .H0(0.5F)
                .Q0(new com.bumptech.glide.load.resource.bitmap.l_2(), new com.bumptech.glide.load.resource.bitmap.b0_2(8))
                .y0(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (!um.a_2.a(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .h()
                .y0(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void c(Context context) {
        Glide.with(context).T();
    }

    @Override
    public void a(Context context) {
        Glide.with(context).R();
    }

    @Override
    public void f(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!um.a_2.a(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);

    }

}
