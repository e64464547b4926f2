/*
 * Binds three views of the splash screen onto fields of a SplashActivity: the ad container, the ad
 * root layout and the loading animation. Later it clears them again. Each view is looked up by id
 * in a source view, and lookup fails with an exception if a view is missing or has the wrong type.
 * The unbind method may run only once per binding.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

import com.airbnb.lottie.LottieAnimationView;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no source view given, lookup uses the window's decor view, so any id inside the
    // activity's content hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'mFlContainer'", ViewGroup.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_ad_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mVLoading = Utils.findRequiredViewAsType(source, R.id.v_loading, "field 'mVLoading'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mClRoot = null;
    target.mVLoading = null;
  }
}
