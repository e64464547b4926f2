/*
 * ButterKnife binder that finds MainActivity's bottom nav and location guide views by id, assigns
 * its fields, and clears them on unbind.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.HomeBottomNavView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mNavView = null;
    target.mFlLocationGuide = null;
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // These required lookups fail, naming the field, if the view is absent or of another type.
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.bottom_nav_view, "field 'mNavView'", HomeBottomNavView.class);
    target.mFlLocationGuide = Utils.findRequiredViewAsType(source, R.id.fl_location_guide, "field 'mFlLocationGuide'", FrameLayout.class);
  }
}
