package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Typed wrapper over Glide's RequestBuilder. Each override calls the parent and narrows the result
 * back to GlideRequestBuilder, so chained calls keep this type and its added methods. The casts
 * hold only while the parent returns the same builder or a copy made through clone, which keeps
 * the runtime class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Used by GlideRequestManager.as for every typed request; the manager passes its own Glide
     * instance and context.
     */
    public GlideRequestBuilder(
            @NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the settings of another builder under a new transcode class; f1 uses this to turn the
     * current request into a File request.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Every override below follows one rule: take the parent's return value and cast it. A new
     * override that returns a different builder type would fail with a ClassCastException at this
     * cast, not at compile time.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> w0(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(size);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> x0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> y0(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.y0(id);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> z0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.z0(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> set(
            @NonNull Option<Y> option, @NonNull Y y
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    /**
     * The annotation bounds the value to 0 through 1; the range is checked only by lint, not at
     * run time.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> H0(
            @FloatRange(from = 0f, to = 1f) float value
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.H0(value);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> I0(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(skip);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> U0(
            @Nullable RequestListener<TranscodeType> listener
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.U0(listener);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * Still overridden while deprecated, so old callers keep getting the narrowed type.
     */
    @Deprecated
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> E1(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.E1(sizeMultiplier);
    }

    /**
     * The only non-CheckResult override besides m0 and d1 here; its return value may be ignored by
     * callers.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> F1(
            @Nullable RequestBuilder<TranscodeType> builder
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.F1(builder);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder<TranscodeType>) super.h();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> list
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(list);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> i() {
        return (GlideRequestBuilder<TranscodeType>) super.i();
    }

    /**
     * Final because SafeVarargs on an instance method needs final or private; a subclass could not
     * override it anyway.
     */
    @SafeVarargs
    @CheckResult
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... builders
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(builders);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    /**
     * Only values of zero or more are meant; like every range annotation here, it is enforced only
     * by tooling.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> K0(@IntRange(from = 0) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.K0(value);
    }

    /**
     * Keeps the narrowed type on copies, which the casts in the other overrides rely on when the
     * parent clones before changing options.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> M0(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.M0(clazz, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> O0(
            @NonNull Transformation<Bitmap> transformation
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.O0(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    /**
     * Varargs of Transformation are not SafeVarargs here, so callers may get an unchecked generic
     * array warning.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> Q0(
            @NonNull Transformation<Bitmap>... transformations
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.Q0(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Deprecated
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> R0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.R0(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> t() {
        return (GlideRequestBuilder<TranscodeType>) super.t();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> options
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(options);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> v() {
        return (GlideRequestBuilder<TranscodeType>) super.v();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> S0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.S0(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> T0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Quality-style value limited to 0 through 100 by the annotation only.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> y(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.y(value);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> z(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.z(id);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> A(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.A(drawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> d1(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.d1(builder);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> e1(Object o) {
        return (GlideRequestBuilder<TranscodeType>) super.e1(o);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> B(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.B(id);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> C(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.C(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> D() {
        return (GlideRequestBuilder<TranscodeType>) super.D();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    /**
     * Frame value must be zero or more; negative values are not rejected here.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long value) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(value);
    }

    /**
     * Builds a new File-typed builder from this one and applies the parent's static O0 options to
     * it. The current builder is left unchanged.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> f1() {
        return new GlideRequestBuilder<>(File.class, this).apply(RequestBuilder.O0);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o1(
            @Nullable RequestListener<TranscodeType> listener
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.o1(listener);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> g(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.g(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * The id may be either a raw or a drawable resource; null passes straight to the parent.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer id) {
        return (GlideRequestBuilder<TranscodeType>) super.load(id);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o(@Nullable Object o) {
        return (GlideRequestBuilder<TranscodeType>) super.o(o);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * No NonNull annotation here, unlike the other load overloads, matching the deprecated parent.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
    }

    /**
     * Not CheckResult: callers may call it just for its effect on this builder.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> m0() {
        return (GlideRequestBuilder<TranscodeType>) super.m0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> n0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(flag);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o0() {
        return (GlideRequestBuilder<TranscodeType>) super.o0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> p0() {
        return (GlideRequestBuilder<TranscodeType>) super.p0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> q0() {
        return (GlideRequestBuilder<TranscodeType>) super.q0();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> r0() {
        return (GlideRequestBuilder<TranscodeType>) super.r0();
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> u0(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.u0(clazz, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> v0(
            @NonNull Transformation<Bitmap> transformation
    ) {
        return (GlideRequestBuilder<TranscodeType>) super.v0(transformation);
    }


}
