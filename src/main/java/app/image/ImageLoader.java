/*
 * Wraps Glide behind one shared instance, so callers can load an image from a string or resource
 * id into an ImageView, into a callback with no view, or synchronously as a Bitmap or Drawable.
 * Most builder methods turn their integer and flag arguments into a fresh RequestOptions and add a
 * fixed transformation: grayscale, circle crop, grayscale then circle crop, or rounded corners.
 * They then pass the options to loadInto when a view is given, or to preload when only a callback
 * is. Short overloads fill in defaults: no placeholder or error image, no size override, center
 * code 1, animation pool on and RESOURCE disk caching. The view paths clear the view's earlier
 * request before starting a new one.
 */
package app.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import cn.renravex.lib_common.util.ScreenUtils;

/**
 * <p>图片加载类</p>
 * <p>
 * <p>对Glide的封装</p>
 * <p>
 * <code>ImageLoader.getInstance().load...</code>
 * <p>
 */
@SuppressLint("CheckResult")
public class ImageLoader {

    /**
     * 单例实例
     */
    public static ImageLoader instance;

    /**
     * @return ImageLoader 实例
     */
    public static ImageLoader getInstance() {
        // Builds the shared instance on first use. The second null check inside the class lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        // Once the field is set, later calls return the same object without taking the lock.
        return instance;
    }

    /**
     * 加载图片并应用 CircleCrop 变换（带回调）
     */
    public void loadCircle(Context context, String url, int placeholder, int error, ImageLoadCallback callback) {
        // Defaults for the circle-crop callback path are no override (0, 0), center code 1
        // (centerCrop), animation pool on and RESOURCE caching. The result reaches the callback
        // through preload, not a view.
        loadCircledWithCallback(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, callback);
    }

    public void loadCircle(Context context, String url, ImageLoadCallback callback) {
        // Zero placeholder and error ids mean neither option is set, because the builder skips
        // zero ids.
        loadCircle(context, url, 0, 0, callback);
    }

    /**
     * 加载指定的多个变换
     *
     * @param center      缩放方式（1-4）
     */
    public void loadMultiTransform(Context context, String url, int placeholder, int error, int width, int height, int center, boolean animate,
                                   DiskCacheStrategy cacheType, ImageView target) {
        // A new RequestOptions is made per call. Its setters change this object in place, which is
        // why their return values are dropped and the class carries SuppressLint for CheckResult.
        RequestOptions options = new RequestOptions();
        // Zero serves as "none" here: the error and placeholder drawables are set only for
        // non-zero resource ids.
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        // The size is overridden only when both sides are positive. For example, 300 x 0 is
        // ignored and Glide sizes the image from the target view.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        // Only true changes anything; it tells Glide to run this request on its animation
        // executor, while false leaves the default.
        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        // Maps the center code to a scale option: 1 centerCrop, 2 fitCenter, 3 centerInside, 4
        // circleCrop. Any other value adds no scale option.
        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        // The transformations apply in list order, so the image turns gray first and is then cut
        // to a circle.
        List transforms = new ArrayList<>();
        transforms.add(new GrayscaleTransformation());
        transforms.add(new CircleCrop());

        // This is set after the scale switch, so the combined transformation is the one the
        // request ends with.
        options.transform(new MultiTransformation<>(transforms));

        // Clears whatever load is bound to the target view, then starts this one into it.
        loadInto(context, url, target, options);
    }

    public void loadMultiTransform(Context context, String url, int placeholder, int error, ImageView target) {
        // Defaults: no override, centerCrop, animation pool on, RESOURCE disk cache.
        loadMultiTransform(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, target);
    }

    public void loadMultiTransform(Context context, String url, ImageView target) {
        // Passing 0 for both ids leaves out the placeholder and error drawables.
        loadMultiTransform(context, url, 0, 0, target);
    }

    /**
     * 加载指定的多个变换（带回调）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadMultiTransformWithCallback(Context context, String url, int placeholder, int error, int width, int height, int center, boolean animate,
                                               DiskCacheStrategy cacheType, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        // With a positive width and height, the preloaded image is decoded at that size; otherwise
        // preload asks for the original size.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        List transforms = new ArrayList<>();
        transforms.add(new GrayscaleTransformation());
        transforms.add(new CircleCrop());

        // Grayscale first, then the circle crop, as in the view variant.
        options.transform(new MultiTransformation<>(transforms));

        // No view is involved: preload reports start, success or failure to the callback, and the
        // finished drawable arrives in onResourceReady.
        preload(context, url, options, callback);
    }

    public void loadMultiTransformWithCallback(Context context, String url, int placeholder, int error, ImageLoadCallback callback) {
        // Same defaults as the view overload, sent to the callback path.
        loadMultiTransformWithCallback(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, callback);
    }

    public void loadMultiTransformWithCallback(Context context, String url, ImageLoadCallback callback) {
        // Zero ids mean no placeholder and no error drawable.
        loadMultiTransformWithCallback(context, url, 0, 0, callback);
    }

    /**
     * 加载圆角图片（圆角固定为 10dp，radius 未使用）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadRounded(Context context, String url, int placeholder, int error, int width, int height, int center, boolean animate,
                            DiskCacheStrategy cacheType, ImageView target, int radius) {
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        // Same override rule as the other builders: both sides must be positive.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        // The corner radius is 10 dp converted to pixels for this context's screen, with a margin
        // of 0. Because it is set after the switch, it is the request's final transformation.
        options.transform(new RoundedCornersTransformation(ScreenUtils.dp2px(context, 10.0F), 0));

        // The rounded result goes into the target view after the view's earlier request is
        // cleared.
        loadInto(context, url, target, options);
    }

    public void loadRounded(Context context, String url, int placeholder, int error, ImageView target, int radius) {
        // Default settings as in the other short overloads.
        loadRounded(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, target, radius);
    }

    /**
     * 清除 ImageView 上的加载
     */
    public void clear(Context context, ImageView view) {
        // Cancels any request Glide has bound to this view and releases the resource that request
        // held.
        Glide.with(context).clear(view);
    }

    /**
     * 加载Bitmap（同步）
     */
    public Bitmap loadBitmap(Context context, String res, int width, int height) {
        // Stays null when the wait is interrupted or the load fails.
        Bitmap img = null;
        try {
            // submit asks for a bitmap decoded for width x height and returns a future. The get
            // call below blocks the calling thread until the load ends.
            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(res).submit(width, height);
            // Copied before the clear below, because clearing hands the loaded bitmap back to
            // Glide for reuse; the copy belongs to the caller.
            img = copyOf(futureTarget.get());
            Glide.with(context).clear(futureTarget);  // 清除资源
        } catch (InterruptedException e) {
            // Errors are only printed, so the caller sees null rather than an exception.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return img;
    }

    /**
     * 加载Drawable（同步）
     */
    public Drawable loadDrawable(Context context, String res, int width, int height) {
        // Null is returned on interruption or on a failed load.
        Drawable img = null;
        try {
            // Same blocking submit-and-get pattern as loadBitmap, but asking for a Drawable.
            FutureTarget<Drawable> futureTarget = Glide.with(context).asDrawable().load(res).submit(width, height);
            img = futureTarget.get();
            // Bitmap-backed drawables are rebuilt around a copied bitmap for the same reason as in
            // loadBitmap. Other drawable kinds are returned as Glide produced them.
            if (img instanceof BitmapDrawable && ((BitmapDrawable) img).getBitmap() != null) {
                // The new drawable takes this context's resources, so its density comes from them.
                img = new BitmapDrawable(context.getResources(), copyOf(((BitmapDrawable) img).getBitmap()));
            }
            Glide.with(context).clear(futureTarget);  // 清除资源
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return img;
    }

    /**
     * Makes a caller-owned copy of a bitmap that Glide may reuse.
     */
    private static Bitmap copyOf(Bitmap source) {
        // getConfig can report null, and in that case the copy uses ARGB_8888.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        // false makes the copy immutable.
        return source.copy(config, false);
    }

    // =========================== load区分线 ============================

    public void loadResource(Context context, int res, ImageView target, RequestOptions options) {
        // Same clear-then-load order as loadInto, but the model is a resource id rather than a
        // string.
        Glide.with(context).clear(target);

        // Null options skip apply, so only Glide's defaults hold.
        if (options != null) {
            Glide.with(context).load(res).apply(options).into(target);
        } else {
            Glide.with(context).load(res).into(target);
        }
    }

    /**
     * 加载缓存图片
     *
     * @param center         缩放方式（1-4）
     */
    public void loadSized(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                          DiskCacheStrategy diskCacheStrategy, ImageView target) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }
        if (error != 0) {
            options.error(error);
        }
        // Both sides must be positive; otherwise the view's size decides the decode size.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(diskCacheStrategy);    // 缓存

        // Codes 1 to 4 as in the other builders; no extra transformation follows, so this choice
        // alone shapes the image.
        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        // Hands the options to the shared clear-then-load path.
        loadInto(context, res, target, options);
    }

    /**
     * 加载缓存图片
     */
    public void loadSized(Context context, String res, int placeholder, int error, ImageView target) {
        // Defaults: no override, centerCrop, animation pool on, RESOURCE disk cache.
        loadSized(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, target);
    }

    /**
     * 加载缓存图片
     */
    public void loadSized(Context context, String res, int placeholder, int error, boolean animate, DiskCacheStrategy diskCacheStrategy, ImageView target) {
        // The caller picks animation and cache strategy, while size stays unset and the center
        // code stays 1.
        loadSized(context, res, placeholder, error, 0, 0, 1, animate, diskCacheStrategy, target);
    }

    /**
     * 占位图与错误图使用同一资源
     */
    public void loadSquare(Context context, String res, int placeholder, ImageView target) {
        // Sized by the view and cropped with centerCrop (code 1), with RESOURCE caching.
        loadSized(context, res, placeholder, placeholder, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, target);
    }

    public void load(Context context, String res, ImageView target) {
        // Null options mean no placeholder, error, size or transformation beyond Glide's defaults.
        loadInto(context, res, target, null);
    }

    public void loadInto(Context context, String res, ImageView target, RequestOptions options) {
        // Clearing first stops an earlier, slower request on this view from setting its result
        // over the new one.
        Glide.with(context).clear(target);

        if (options != null) {
            // apply merges the caller's options into this request before the view becomes its
            // target.
            Glide.with(context).load(res).apply(options).into(target);
        } else {
            Glide.with(context).load(res).into(target);
        }
    }

    /**
     * 加载网络图片（带回调）
     */
    public void loadPlaceholderWithCallback(Context context, String res, int placeholder, int error, ImageView target, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        // Placeholder and error are set as given, without the zero check the builders above use.
        options.placeholder(placeholder);
        options.error(error);
        options.useAnimationPool(true);
        // The animation pool and RESOURCE disk caching are fixed here rather than taken as
        // arguments.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // The view shows the image and the callback hears each stage.
        loadIntoWithCallback(context, res, target, options, callback);
    }

    /**
     * 加载网络图片（带回调）
     */
    public void loadPlaceholderWithCallback(Context context, String res, int placeholder, int error, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);
        options.error(error);
        options.useAnimationPool(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Same options, but the result reaches only the callback, through preload.
        preload(context, res, options, callback);
    }

    public void loadIntoWithCallback(Context context, final String res, final ImageView target, RequestOptions options, final ImageLoadCallback callback) {
        // Clears the view first, as loadInto does, then binds a target that both shows the image
        // and reports to the callback.
        Glide.with(context).clear(target);

        if (options == null) {
            // The anonymous ImageViewTarget lets Glide drive the view while each lifecycle hook is
            // also passed on to the callback.
            Glide.with(context).load(res).into(new ImageViewTarget<Drawable>(target) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    // The base class calls this to put a loaded drawable, or null, into view, the
                    // ImageView this target wraps.
                    view.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    // super runs first, so the placeholder is on screen before the callback is
                    // told the load started.
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onLoadStarted();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The base class shows the error drawable before the callback is told of the
                    // failure.
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // super sets the drawable on the view and runs any transition, then the
                    // callback gets the same drawable.
                    super.onResourceReady(resource, transition);

                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                }
            });
        } else {
            // Identical target, with the caller's options applied to the request.
            Glide.with(context).load(res).apply(options).into(new ImageViewTarget<Drawable>(target) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    view.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onLoadStarted();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // As in the branch above, the view gets the drawable before the callback does.
                    super.onResourceReady(resource, transition);
                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                }
            });
        }
    }

    public void preload(Context context, String res, RequestOptions options, final ImageLoadCallback callback) {
        // Here onLoadStarted fires at once on the calling thread, before the request is built,
        // whereas on the view path Glide calls it.
        if (callback != null) {
            callback.onLoadStarted();
        }

        if (options == null) {
            // The listener only passes outcomes on to the callback.
            Glide.with(context).load(res).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    // Returning false leaves the failure unhandled here, so Glide goes on with its
                    // normal handling of the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                    // false again, so Glide still delivers the resource to its own target.
                    return false;
                }
            }).preload();
        } else {
            // Same listener, with the caller's options applied first.
            Glide.with(context).load(res).apply(options).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                    return false;
                }
            }).preload();
        }
    }

    /**
     * 加载指定的变换
     *
     * @param center      缩放方式（1-4）
     */
    public void loadTransformed(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                                DiskCacheStrategy cacheType, ImageView target) {
        // Same option rules as the other builders, with a single GrayscaleTransformation as the
        // transformation.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        // Same center codes; the grayscale transform set below becomes the request's
        // transformation after them.
        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        options.transform(new GrayscaleTransformation());

        // The gray image goes into the view through the shared clear-then-load path.
        loadInto(context, res, target, options);
    }

    public void loadTransformed(Context context, String res, int placeholder, int error, ImageView target) {
        // Defaults: no override, centerCrop, animation pool on, RESOURCE disk cache.
        loadTransformed(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, target);
    }

    public void loadTransformed(Context context, String res, ImageView target) {
        // Zero ids: no placeholder or error drawable.
        loadTransformed(context, res, 0, 0, target);
    }

    /**
     * 加载指定的变换（带回调）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadTransformedWithCallback(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                                            DiskCacheStrategy cacheType, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        // Positive width and height set the decode size for the preload; otherwise the original
        // size is used.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        options.transform(new GrayscaleTransformation());

        // The callback-only counterpart of loadTransformed: nothing is drawn into a view.
        preload(context, res, options, callback);
    }

    public void loadTransformedWithCallback(Context context, String res, int placeholder, int error, ImageLoadCallback callback) {
        // Same defaults as the view overload.
        loadTransformedWithCallback(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, callback);
    }

    public void loadTransformedWithCallback(Context context, String res, ImageLoadCallback callback) {
        // Zero ids mean no placeholder or error image.
        loadTransformedWithCallback(context, res, 0, 0, callback);
    }

    /**
     * 加载图片并应用 CircleCrop 变换
     *
     * @param center      缩放方式（1-4）
     */
    public void loadCircled(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                            DiskCacheStrategy cacheType, ImageView target) {
        // Same option rules as the other builders, with only the CircleCrop transformation.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        // Override only when both sides are positive.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        options.transform(new CircleCrop());

        // The circle-cropped image is loaded into the view after its earlier request is cleared.
        loadInto(context, res, target, options);
    }

    public void loadCircled(Context context, String res, int placeholder, int error, ImageView target) {
        // Defaults: no override, centerCrop, animation pool on, RESOURCE disk cache.
        loadCircled(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, target);
    }

    /**
     * 占位图与错误图使用同一资源
     */
    public void loadCircled(Context context, String res, int placeholder, ImageView target) {
        loadCircled(context, res, placeholder, placeholder, target);
    }

    public void loadCircled(Context context, String res, ImageView target) {
        // Zero ids: neither a placeholder nor an error drawable is set.
        loadCircled(context, res, 0, 0, target);
    }

    /**
     * 加载图片并应用 CircleCrop 变换（带回调）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadCircledWithCallback(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                                        DiskCacheStrategy cacheType, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.error(error);
        }
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }

        // Both sides must be positive for the override; otherwise preload uses the original size.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        if (animate) {
            options.useAnimationPool(animate);
        }

        options.diskCacheStrategy(cacheType);

        switch (center) {
            case 1:
                options.centerCrop();
                break;
            case 2:
                options.fitCenter();
                break;
            case 3:
                options.centerInside();
                break;
            case 4:
                options.circleCrop();
                break;
        }

        options.transform(new CircleCrop());

        // The circle-cropped result is reported only through the callback, by way of preload.
        preload(context, res, options, callback);
    }

    // ========================================================

    /**
     * <p>图片加载回调</p>
     * <p>
     * <p>若要接受此回调，只需实现{@link ImageLoadCallback}接口即可</p>
     *
     */
    public interface ImageLoadCallback {
        /**
         * 加载失败
         */
        void onLoadFailed();

        /**
         * 加载成功
         *
         * @param resource 加载结果
         */
        void onResourceReady(Drawable resource);

        /**
         * 开始加载
         */
        void onLoadStarted();
    }
}
