/*
 * Binds the ConstraintLayout root of the splash_activity layout and seven descendant views to
 * final fields. Among those views are a nested ConstraintLayout, a FrameLayout and a
 * LottieAnimationView. Either inflate overload inflates without attaching, optionally adds the
 * root to a parent, and passes it to bind. bind looks the seven views up in a fixed order and
 * returns the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the splash_activity layout.
 */
public final class SplashActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id below the root rather than being the root itself, so it is a different object
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout clAdRoot;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBarSpace;

    @NonNull
    public final TextView tvLoadingHint;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final LottieAnimationView vLoading;

    /**
     * Stores all eight references as given, with no checks.
     */
    public SplashActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAdRoot,
            @NonNull FrameLayout flAdContainer,
            @NonNull ImageView ivLogo,
            @NonNull View statusBarSpace,
            @NonNull TextView tvLoadingHint,
            @NonNull TextView tvSlogan,
            @NonNull LottieAnimationView vLoading
    ) {
        this.rootView = rootView;
        this.clAdRoot = clAdRoot;
        this.flAdContainer = flAdContainer;
        this.ivLogo = ivLogo;
        this.statusBarSpace = statusBarSpace;
        this.tvLoadingHint = tvLoadingHint;
        this.tvSlogan = tvSlogan;
        this.vLoading = vLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false stops the inflater from attaching; if attaching is asked for, it is done below
        // with addView.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        // Requires parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; a missing one breaks out with its id.
        int id;
        // id is updated before each lookup, so at a break it names the view that failed. With
        // cl_ad_root and fl_ad_container present but iv_logo absent, the message names iv_logo.
        missingId:
        {
            id = R.id.cl_ad_root;
            ConstraintLayout clAdRoot = ViewBindings.findChildViewById(rootView, id);
            if (clAdRoot == null) {
                break missingId;
            }

            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.statusBarSpace;
            View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }

            id = R.id.tv_loading_hint;
            TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingHint == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.v_loading;
            LottieAnimationView vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new SplashActivityBinding((ConstraintLayout) rootView, clAdRoot, flAdContainer,
                    ivLogo, statusBarSpace, tvLoadingHint, tvSlogan, vLoading);
        }
        // getResourceName gives the full package:id/entry name for the failing id, so the text
        // shows a name such as one ending in id/v_loading rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
