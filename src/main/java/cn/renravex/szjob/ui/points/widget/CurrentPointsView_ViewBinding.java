/*
 * Fills CurrentPointsView's mTvPointsCount from the view's own hierarchy and nulls it on unbind. A
 * second unbind throws IllegalStateException.
 */
package cn.renravex.szjob.ui.points.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class CurrentPointsView_ViewBinding implements Unbinder {
  public CurrentPointsView target;

  @UiThread
  public CurrentPointsView_ViewBinding(CurrentPointsView target) {
    this(target, target);
  }

  @UiThread
  public CurrentPointsView_ViewBinding(CurrentPointsView target, View source) {
    this.target = target;

    // Throws if tv_points_count is missing or is not a TextView.
    target.mTvPointsCount = Utils.findRequiredViewAsType(source, R.id.tv_points_count, "field 'mTvPointsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentPointsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPointsCount = null;
  }
}
