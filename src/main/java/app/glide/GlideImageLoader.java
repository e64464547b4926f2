/*
 * Loads images into ImageViews with Glide for the ImageEngine interface, through one shared
 * instance. Each load first checks the context with assertValidRequest and returns without loading
 * when the check fails. It then builds a Glide request sized for its use: full image, folder cover
 * thumbnail, grid cell, or a caller-bounded size.
 */
package app.glide;

import android.content.Context;
import android.widget.ImageView;

import cn.renravex.szjob.R;

import com.bumptech.glide.Glide;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片加载类
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * The holder class is initialized on the first call, which creates the single instance once
     * through class initialization.
     */
    public static GlideImageLoader getInstance() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final GlideImageLoader instance = new GlideImageLoader();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decoded as a bitmap at 180×180 scaled by 0.5, so about 90×90 pixels. It is
        // center-cropped before rounding so the 8-pixel corners fall on the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5F)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request 200×200 with center crop, showing the placeholder until the image
        // arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    public void resumeRequests(Context context) {
        // Pause and resume act on the request manager Glide returns for the given context.
        Glide.with(context).resumeRequests();
    }

    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view and completion callback are not used; the call behaves like the
        // three-argument loadImage.
        loadImage(context, url, imageView);
    }

    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The image is requested at maxWidth by maxHeight through override.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);

    }

}
