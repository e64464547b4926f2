/*
 * Exposes Glide's global entry points as static methods. These are accessors for the global
 * instance and its photo cache directories, and test-only hooks that tear down or initialize the
 * global instance. The getRequestManager overloads obtain a request manager for an activity,
 * fragment, context or view and cast it to GlideRequestManager.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 对 Glide 静态方法的封装。
 */
public final class GlideApi {

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetGlide() {
        // Glide.tearDown discards the global Glide instance, so the next Glide.get builds a new
        // one.
        Glide.tearDown();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void trimGlideMemory() {
        Glide.tearDown();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getDiskCacheDir(@NonNull Context context) {
        // Returns Glide's default photo cache folder; a null result is passed straight to the
        // caller.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getDiskCacheDirNamed(@NonNull Context context, @NonNull String name) {
        // Like getDiskCacheDir, but for the cache subfolder with the given name.
        return Glide.getPhotoCacheDir(context, name);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Activity activity) {
        // The cast succeeds only when Glide.with returns a GlideRequestManager; any other
        // RequestManager causes a ClassCastException. The overloads differ only in which object
        // the request manager is obtained for.
        return (GlideRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Fragment fragment) {
        // Overload for the deprecated platform Fragment, separate from the androidx Fragment
        // overload below.
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull androidx.fragment.app.FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

}
