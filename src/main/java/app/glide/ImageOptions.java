/*
 * Gives Glide request options whose chained setters return ImageOptions rather than the base type,
 * so calls can be chained without casts. The static with* factories each build a fresh instance
 * and apply one setting. The shared* factories build one instance per transform on first call,
 * mark it autoClone, and keep it in a public static field for reuse. Every instance override calls
 * the RequestOptions implementation and casts the result, which relies on the parent returning an
 * object of the same runtime type, either this or a copy of it.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The default {@link BaseRequestOptions} implementation for Glide's generated API.
 *
 * <p>This class extends {@link BaseRequestOptions} only to provide a default public
 * return value for method chained {@link BaseRequestOptions} methods.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
  /**
   * Each cache field stays null until its shared* factory first runs, then holds one autoClone
   * instance for the life of the process.
   */
  public static ImageOptions circleCropCache;
  public static ImageOptions fitCenterCache;
  public static ImageOptions noTransformCache;

  /**
   * Because these instances are autoClone, chaining another option onto one produces a modified
   * copy, so the cached object keeps its single setting.
   */
  public static ImageOptions centerCropCache;
  public static ImageOptions centerInsideCache;
  public static ImageOptions dontAnimateCache;

  /**
   * The multiplier scales the requested size, from 0 to 1; for example, 0.5 against a 200x100
   * target asks for about 100x50.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withSizeMultiplier(
      @FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
    return new ImageOptions().sizeMultiplier(sizeMultiplier);
  }

  /**
   * The value is a load timeout in milliseconds and must not be negative.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withTimeout(@IntRange(from = 0) int value) {
    return new ImageOptions().timeout(value);
  }

  /**
   * Passing true bypasses the in-memory cache for requests built from these options.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withSkipMemoryCache(boolean skipMemoryCache) {
    return new ImageOptions().skipMemoryCache(skipMemoryCache);
  }

  /**
   * The strategy decides what, if anything, is written to and read from the disk cache.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new ImageOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @CheckResult
  public static ImageOptions withPriority(@NonNull Priority priority) {
    return new ImageOptions().priority(priority);
  }

  /**
   * A null drawable is accepted and means no placeholder drawable.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
    return new ImageOptions().placeholder(drawable);
  }

  @NonNull
  @CheckResult
  public static ImageOptions withPlaceholderRes(@DrawableRes int id) {
    return new ImageOptions().placeholder(id);
  }

  /**
   * Both dimensions are passed through unchanged to override(width, height).
   */
  @NonNull
  @CheckResult
  public static ImageOptions withOverrideDimensions(int width, int height) {
    return new ImageOptions().override(width, height);
  }

  /**
   * One value serves as both width and height, so override(300) requests 300x300.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withOverrideSize(int size) {
    return new ImageOptions().override(size);
  }

  /**
   * The key becomes part of the cache key, so changing the signature makes earlier cached results
   * no longer match.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withSignature(@NonNull Key key) {
    return new ImageOptions().signature(key);
  }

  /**
   * The generic T ties the value's type to the option, so a mismatched value fails to compile.
   */
  @NonNull
  @CheckResult
  public static <T> ImageOptions withOption(@NonNull Option<T> key, @NonNull T value) {
    return new ImageOptions().set(key, value);
  }

  /**
   * Sets the resource class that the load decodes to.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withType(@NonNull Class<?> clazz) {
    return new ImageOptions().decode(clazz);
  }

  /**
   * The time is in microseconds and picks the video frame to decode; it must not be negative.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withFrameTimeMicros(@IntRange(from = 0) long frameTimeMicros) {
    return new ImageOptions().frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  public static ImageOptions withDecodeFormat(@NonNull DecodeFormat decodeFormat) {
    return new ImageOptions().format(decodeFormat);
  }

  /**
   * The format and quality below apply when bitmaps are encoded, for instance for the disk cache.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
    return new ImageOptions().encodeFormat(format);
  }

  /**
   * Quality runs from 0 to 100 and is passed on as given.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withCompressQuality(@IntRange(from = 0, to = 100) int quality) {
    return new ImageOptions().encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  public static ImageOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
    return new ImageOptions().downsample(strategy);
  }

  @NonNull
  @CheckResult
  public static ImageOptions withErrorDrawable(@Nullable Drawable drawable) {
    return new ImageOptions().error(drawable);
  }

  @NonNull
  @CheckResult
  public static ImageOptions withErrorRes(@DrawableRes int id) {
    return new ImageOptions().error(id);
  }

  /**
   * A single bitmap transformation, applied as a required transform.
   */
  @NonNull
  @CheckResult
  public static ImageOptions withTransformation(
      @NonNull Transformation<Bitmap> transformation) {
    return new ImageOptions().transform(transformation);
  }

  /**
   * The first call builds and stores the instance; every later call returns that same object
   * without building a new one.
   */
  @NonNull
  @CheckResult
  public static ImageOptions sharedCenterCrop() {
    if (centerCropCache == null) {
      centerCropCache = new ImageOptions().centerCrop().autoClone();
    }
    return centerCropCache;
  }

  @NonNull
  @CheckResult
  public static ImageOptions sharedCircleCrop() {
    // Same lazy pattern as sharedCenterCrop, keyed to the circle-crop cache field.
    if (circleCropCache == null) {
      circleCropCache = new ImageOptions().circleCrop().autoClone();
    }
    return circleCropCache;
  }

  @NonNull
  @CheckResult
  public static ImageOptions sharedCenterInside() {
    if (centerInsideCache == null) {
      centerInsideCache = new ImageOptions().centerInside().autoClone();
    }
    return centerInsideCache;
  }

  @NonNull
  @CheckResult
  public static ImageOptions sharedFitCenter() {
    if (fitCenterCache == null) {
      fitCenterCache = new ImageOptions().fitCenter().autoClone();
    }
    return fitCenterCache;
  }

  @NonNull
  @CheckResult
  public static ImageOptions sharedDontAnimate() {
    if (dontAnimateCache == null) {
      dontAnimateCache = new ImageOptions().dontAnimate().autoClone();
    }
    return dontAnimateCache;
  }

  @NonNull
  @CheckResult
  public static ImageOptions sharedNoTransform() {
    if (noTransformCache == null) {
      // Here the cached instance carries dontTransform, which removes transformations instead of
      // adding one.
      noTransformCache = new ImageOptions().dontTransform().autoClone();
    }
    return noTransformCache;
  }

  /**
   * The instance overrides from here on add no behaviour; each keeps the covariant return type so
   * chains stay typed as ImageOptions.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions sizeMultiplier(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
    return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * Each of these flags is forwarded unchanged to the parent implementation.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions useAnimationPool(boolean flag) {
    return (ImageOptions) super.useAnimationPool(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions onlyRetrieveFromCache(boolean flag) {
    return (ImageOptions) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions decode(@NonNull Class<?> resourceClass) {
    return (ImageOptions) super.decode(resourceClass);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions theme(@Nullable Resources.Theme theme) {
    return (ImageOptions) super.theme(theme);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
    return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions override(int width, int height) {
    return (ImageOptions) super.override(width, height);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions priority(@NonNull Priority priority) {
    return (ImageOptions) super.priority(priority);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (ImageOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  public ImageOptions clone() {
    return (ImageOptions) super.clone();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (ImageOptions) super.transform(transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> ImageOptions transform(@NonNull Class<Y> resourceClass,
                                    @NonNull Transformation<Y> transformation) {
    return (ImageOptions) super.transform(resourceClass, transformation);
  }

  @Deprecated
  @SafeVarargs
  @NonNull
  @CheckResult
  @SuppressWarnings("varargs")
  @Override
  public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageOptions) super.transforms(transformations);
  }

  /**
   * Unlike transform, the optional form does not make the transformation required for the load.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (ImageOptions) super.optionalTransform(transformation);
  }

  @NonNull
  @Override
  @CheckResult
  public <Y> ImageOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                            @NonNull Transformation<Y> transformation) {
    return (ImageOptions) super.optionalTransform(resourceClass, transformation);
  }

  @SafeVarargs
  @NonNull
  @CheckResult
  @SuppressWarnings("varargs")
  @Override
  public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageOptions) super.transform(transformations);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions dontTransform() {
    return (ImageOptions) super.dontTransform();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions dontAnimate() {
    return (ImageOptions) super.dontAnimate();
  }

  @NonNull
  @Override
  public ImageOptions autoClone() {
    return (ImageOptions) super.autoClone();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions format(@NonNull DecodeFormat format) {
    return (ImageOptions) super.format(format);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    return (ImageOptions) super.frame(frameTimeMicros);
  }

  /**
   * Forwarded without arguments; it turns off hardware bitmap configs for these options.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions disallowHardwareConfig() {
    return (ImageOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (ImageOptions) super.downsample(strategy);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions timeout(@IntRange(from = 0) int value) {
    return (ImageOptions) super.timeout(value);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (ImageOptions) super.encodeQuality(value);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (ImageOptions) super.encodeFormat(format);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions circleCrop() {
    return (ImageOptions) super.circleCrop();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions fitCenter() {
    return (ImageOptions) super.fitCenter();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions centerInside() {
    return (ImageOptions) super.centerInside();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions centerCrop() {
    return (ImageOptions) super.centerCrop();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions placeholder(@Nullable Drawable drawable) {
    return (ImageOptions) super.placeholder(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions placeholder(@DrawableRes int resourceId) {
    return (ImageOptions) super.placeholder(resourceId);
  }

  /**
   * The fallback is what shows when the requested model is null, separate from placeholder and
   * error.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions fallback(@DrawableRes int resourceId) {
    return (ImageOptions) super.fallback(resourceId);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions fallback(@Nullable Drawable drawable) {
    return (ImageOptions) super.fallback(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions error(@DrawableRes int resourceId) {
    return (ImageOptions) super.error(resourceId);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions error(@Nullable Drawable drawable) {
    return (ImageOptions) super.error(drawable);
  }

  /**
   * Copies the settings of the given options onto this one and returns the result cast back.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (ImageOptions) super.apply(options);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions override(int size) {
    return (ImageOptions) super.override(size);
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions signature(@NonNull Key k) {
    return (ImageOptions) super.signature(k);
  }

  /**
   * Locking marks the options as finished; the cast keeps the chain typed like the other methods.
   */
  @NonNull
  @Override
  public ImageOptions lock() {
    return (ImageOptions) super.lock();
  }

  /**
   * The optional* variants set the named transform without making it required, mirroring
   * optionalTransform.
   */
  @NonNull
  @Override
  @CheckResult
  public ImageOptions optionalFitCenter() {
    return (ImageOptions) super.optionalFitCenter();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions optionalCenterInside() {
    return (ImageOptions) super.optionalCenterInside();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions optionalCenterCrop() {
    return (ImageOptions) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  @CheckResult
  public ImageOptions optionalCircleCrop() {
    return (ImageOptions) super.optionalCircleCrop();
  }
}
