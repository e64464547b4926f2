package app.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.annotations.NonNull;
import app.annotations.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import target.ImageViewTarget;
import target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import transition.Transition;

import transformation.AppContext;

import filter.FilterTransformation;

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
        // The unsynchronized null check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        // Every load below goes through this one shared instance, which holds no per-request
        // state.
        return instance;
    }

    /**
     * 加载图片并应用 n_2 变换（带回调）
     */
    public void loadCircle(Context context, String url, int placeholder, int error, ImageLoadCallback callback) {
        // Uses the widest overload with defaults: width and height of 0 set no size, center 1
        // picks the first scale call, and animate is true.
        loadCircledWithCallback(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, callback);
    }

    /**
     * Placeholder and error of 0 are skipped by the widest overload, so neither is set here.
     */
    public void loadCircle(Context context, String url, ImageLoadCallback callback) {
        loadCircle(context, url, 0, 0, callback);
    }

    /**
     * 加载指定的多个变换
     *
     * @param center      缩放方式（1-4）
     */
    public void loadMultiTransform(Context context, String url, int placeholder, int error, int width, int height, int center, boolean animate,
                                   DiskCacheStrategy cacheType, ImageView target) {
        // Every option here is optional. A zero resource id or a non-positive width or height
        // leaves that option unset instead of passing the zero on.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        // Both sides must be positive. A 0 on either side, as the short overloads pass, sets no
        // size at all.
        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        // Only the values 1 to 4 pick a scale call. Any other value applies none and falls through
        // silently.
        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        // Both transformations go into one wrapper so they are applied through a single call, in
        // the order they are added.
        List transforms = new ArrayList<>();
        transforms.add(new FilterTransformation());
        transforms.add(new n_2());

        options.O0(new AppContext<>(transforms));

        // loadInto makes the same call on the view that clear() makes before starting, so an
        // earlier request on a reused view is not left running.
        loadInto(context, url, target, options);
    }

    /**
     * Same defaults as loadCircle: no size, center 1, animate on, cache strategy d.
     */
    public void loadMultiTransform(Context context, String url, int placeholder, int error, ImageView target) {
        loadMultiTransform(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, target);
    }

    public void loadMultiTransform(Context context, String url, ImageView target) {
        loadMultiTransform(context, url, 0, 0, target);
    }

    /**
     * 加载指定的多个变换（带回调）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadMultiTransformWithCallback(Context context, String url, int placeholder, int error, int width, int height, int center, boolean animate,
                                               DiskCacheStrategy cacheType, ImageLoadCallback callback) {
        // Builds the same options as loadMultiTransform, but the result goes to the callback
        // through preload instead of into a view.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        List transforms = new ArrayList<>();
        transforms.add(new FilterTransformation());
        transforms.add(new n_2());

        options.O0(new AppContext<>(transforms));

        // With no view, the only way to see the result is the callback; a null callback makes this
        // a fire-and-forget load.
        preload(context, url, options, callback);
    }

    public void loadMultiTransformWithCallback(Context context, String url, int placeholder, int error, ImageLoadCallback callback) {
        loadMultiTransformWithCallback(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, callback);
    }

    public void loadMultiTransformWithCallback(Context context, String url, ImageLoadCallback callback) {
        loadMultiTransformWithCallback(context, url, 0, 0, callback);
    }

    /**
     * 加载圆角图片（圆角固定为 10dp，radius 未使用）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadRounded(Context context, String url, int placeholder, int error, int width, int height, int center, boolean animate,
                            DiskCacheStrategy cacheType, ImageView target, int radius) {
        // The radius parameter never reaches the options; the corner size comes only from the
        // fixed 10 dp below.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        // The 10 dp is converted to pixels for this context's screen, so the visible corner size
        // stays the same across densities.
        options.O0(new RoundedCornersTransformation(ScreenUtils.dp2px(context, 10.0F), 0));

        loadInto(context, url, target, options);
    }

    public void loadRounded(Context context, String url, int placeholder, int error, ImageView target, int radius) {
        loadRounded(context, url, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, target, radius);
    }

    /**
     * 清除 ImageView 上的加载
     */
    public void clear(Context context, ImageView view) {
        // This is the same call that every loadInto and loadIntoWithCallback makes before starting
        // a new request on a view.
        Glide.E(context).y(view);
    }

    /**
     * 加载Bitmap（同步）
     */
    public Bitmap loadBitmap(Context context, String res, int width, int height) {
        // Stays null unless get() returns, so callers must handle a null result on interruption or
        // on a failed load.
        Bitmap img = null;
        try {
            // get() blocks the calling thread until the image is decoded or the load fails, so
            // this must not run on the main thread.
            FutureTarget<Bitmap> futureTarget = Glide.E(context).u().r(res).D1(width, height);
            img = futureTarget.get();
            // Only reached on success. When get() throws, the method returns null without reaching
            // this call.
            Glide.E(context).z(futureTarget);  // 清除资源
        } catch (InterruptedException e) {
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
        // Same contract as loadBitmap: blocking, and null on interruption or on a failed load.
        Drawable img = null;
        try {
            FutureTarget<Drawable> futureTarget = Glide.E(context).v().r(res).D1(width, height);
            img = futureTarget.get();
            Glide.E(context).z(futureTarget);  // 清除资源
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return img;
    }

    // =========================== load区分线 ============================

    public void loadResource(Context context, int res, ImageView target, RequestOptions options) {
        // The view is handed to this call first, so a recycled view does not show a late result
        // from its previous request.
        Glide.E(context).y(target);

        // A null options argument loads with Glide's defaults and adds nothing.
        if (options != null) {
            Glide.E(context).p(res).c(options).m1(target);
        } else {
            Glide.E(context).p(res).m1(target);
        }
    }

    /**
     * 加载缓存图片
     *
     * @param center         缩放方式（1-4）
     */
    public void loadSized(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                          DiskCacheStrategy diskCacheStrategy, ImageView target) {
        // Unlike the transform loaders, this sets only placeholder, error, size, animation, cache
        // and scale, with no transformation.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options.z(placeholder);
        }
        if (error != 0) {
            options.y0(error);
        }
        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(diskCacheStrategy);    // 缓存

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        loadInto(context, res, target, options);
    }

    /**
     * 加载缓存图片
     */
    public void loadSized(Context context, String res, int placeholder, int error, ImageView target) {
        loadSized(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, target);
    }

    /**
     * 加载缓存图片
     */
    public void loadSized(Context context, String res, int placeholder, int error, boolean animate, DiskCacheStrategy diskCacheStrategy, ImageView target) {
        // Size stays unset, while the caller chooses animation and cache strategy.
        loadSized(context, res, placeholder, error, 0, 0, 1, animate, diskCacheStrategy, target);
    }

    /**
     * 占位图与错误图使用同一资源
     */
    public void loadSquare(Context context, String res, int placeholder, ImageView target) {
        // The one resource is passed as both placeholder and error, so a failed load keeps showing
        // the placeholder image.
        loadSized(context, res, placeholder, placeholder, 0, 0, 1, true, DiskCacheStrategy.d, target);
    }

    public void load(Context context, String res, ImageView target) {
        loadInto(context, res, target, null);
    }

    /**
     * This is the common end point for every view-bound load without a callback. Options may be
     * null.
     */
    public void loadInto(Context context, String res, ImageView target, RequestOptions options) {
        Glide.E(context).y(target);

        if (options != null) {
            Glide.E(context).r(res).c(options).m1(target);
        } else {
            Glide.E(context).r(res).m1(target);
        }
    }

    /**
     * 加载网络图片（带回调）
     */
    public void loadPlaceholderWithCallback(Context context, String res, int placeholder, int error, ImageView target, ImageLoadCallback callback) {
        // Unlike the other builders, placeholder and error are set even when they are 0; there is
        // no zero check here.
        RequestOptions options = new RequestOptions();
        options.z(placeholder);
        options.y0(error);
        options.I0(true);
        options.s(DiskCacheStrategy.d);

        // The options are fixed here, so this overload takes no size, scale, animation or cache
        // arguments.
        loadIntoWithCallback(context, res, target, options, callback);
    }

    /**
     * 加载网络图片（带回调）
     */
    public void loadPlaceholderWithCallback(Context context, String res, int placeholder, int error, ImageLoadCallback callback) {
        RequestOptions options = new RequestOptions();
        options.z(placeholder);
        options.y0(error);
        options.I0(true);
        options.s(DiskCacheStrategy.d);

        // This is the same fixed option set as the view overload, but with no view; the result
        // reaches the caller only through the callback.
        preload(context, res, options, callback);
    }

    public void loadIntoWithCallback(Context context, final String res, final ImageView target, RequestOptions options, final ImageLoadCallback callback) {
        // The view is handed to this call before the custom target is attached, the same as in
        // loadInto.
        Glide.E(context).y(target);

        if (options == null) {
            // Both branches build identical targets; the only difference is whether the options
            // are applied.
            Glide.E(context).r(res).j1(new ImageViewTarget<Drawable>(target) {
                @Override
                public void t(@Nullable Drawable resource) {
                }

                @Override
                public void i(@Nullable Drawable placeholder) {
                    // super runs first so the view is updated before the callback fires. The
                    // callback may be null and is checked on each event.
                    super.i(placeholder);
                    if (callback != null) {
                        callback.onLoadStarted();
                    }
                }

                @Override
                public void n(@Nullable Drawable errorDrawable) {
                    super.n(errorDrawable);
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                }

                @Override
                public void c(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // onResourceReady gets the same drawable the view was given, after super has
                    // handled it.
                    super.c(resource, transition);

                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                }
            });
        } else {
            Glide.E(context).r(res).c(options).j1(new ImageViewTarget<Drawable>(target) {
                @Override
                public void t(@Nullable Drawable resource) {
                }

                @Override
                public void i(@Nullable Drawable placeholder) {
                    super.i(placeholder);
                    if (callback != null) {
                        callback.onLoadStarted();
                    }
                }

                @Override
                public void n(@Nullable Drawable errorDrawable) {
                    super.n(errorDrawable);
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                }

                @Override
                public void c(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    super.c(resource, transition);
                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                }
            });
        }
    }

    /**
     * onLoadStarted fires synchronously, before the request is built, so it runs on the caller's
     * thread even when the load later fails.
     */
    public void preload(Context context, String res, RequestOptions options, final ImageLoadCallback callback) {
        if (callback != null) {
            callback.onLoadStarted();
        }

        if (options == null) {
            Glide.E(context).r(res).o1(new RequestListener<Drawable>() {
                @Override
                public boolean b(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    // Returning false lets the normal failure handling still run after the
                    // callback.
                    return false;
                }

                @Override
                public boolean a(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                    // Returning false leaves the result to the normal target handling; the
                    // callback only observes it.
                    return false;
                }
            }).C1();
        } else {
            Glide.E(context).r(res).c(options).o1(new RequestListener<Drawable>() {
                @Override
                public boolean b(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    return false;
                }

                @Override
                public boolean a(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onResourceReady(resource);
                    }
                    return false;
                }
            }).C1();
        }
    }

    /**
     * 加载指定的变换
     *
     * @param center      缩放方式（1-4）
     */
    public void loadTransformed(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                                DiskCacheStrategy cacheType, ImageView target) {
        // Same option rules as the other builders, with a single FilterTransformation as the
        // transformation.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        options.O0(new FilterTransformation());

        loadInto(context, res, target, options);
    }

    public void loadTransformed(Context context, String res, int placeholder, int error, ImageView target) {
        loadTransformed(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, target);
    }

    public void loadTransformed(Context context, String res, ImageView target) {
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
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        options.O0(new FilterTransformation());

        // The result is delivered only through the callback; no view is involved.
        preload(context, res, options, callback);
    }

    public void loadTransformedWithCallback(Context context, String res, int placeholder, int error, ImageLoadCallback callback) {
        loadTransformedWithCallback(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, callback);
    }

    public void loadTransformedWithCallback(Context context, String res, ImageLoadCallback callback) {
        loadTransformedWithCallback(context, res, 0, 0, callback);
    }

    /**
     * 加载图片并应用 n_2 变换
     *
     * @param center      缩放方式（1-4）
     */
    public void loadCircled(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                            DiskCacheStrategy cacheType, ImageView target) {
        // Same option rules as the other builders, with only the n_2 transformation.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        options.O0(new n_2());

        loadInto(context, res, target, options);
    }

    public void loadCircled(Context context, String res, int placeholder, int error, ImageView target) {
        loadCircled(context, res, placeholder, error, 0, 0, 1, true, DiskCacheStrategy.d, target);
    }

    /**
     * 占位图与错误图使用同一资源
     */
    public void loadCircled(Context context, String res, int placeholder, ImageView target) {
        // The one resource is passed as both placeholder and error, as in loadSquare.
        loadCircled(context, res, placeholder, placeholder, target);
    }

    public void loadCircled(Context context, String res, ImageView target) {
        loadCircled(context, res, 0, 0, target);
    }

    /**
     * 加载图片并应用 n_2 变换（带回调）
     *
     * @param center      缩放方式（1-4）
     */
    public void loadCircledWithCallback(Context context, String res, int placeholder, int error, int width, int height, int center, boolean animate,
                                        DiskCacheStrategy cacheType, ImageLoadCallback callback) {
        // Same options as loadCircled, delivered through preload. loadCircle reaches this method
        // with the defaults.
        RequestOptions options = new RequestOptions();
        if (error != 0) {
            options.y0(error);
        }
        if (placeholder != 0) {
            options.z(placeholder);
        }

        if (width > 0 && height > 0) {
            options.x0(width, height);
        }

        if (animate) {
            options.I0(animate);
        }

        options.s(cacheType);

        switch (center) {
            case 1:
                options.D();
                break;
            case 2:
                options.h();
                break;
            case 3:
                options.j();
                break;
            case 4:
                options.i();
                break;
        }

        options.O0(new n_2());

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
