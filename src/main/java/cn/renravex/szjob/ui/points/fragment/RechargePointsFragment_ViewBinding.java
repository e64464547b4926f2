/*
 * Wires RechargePointsFragment's btn_recharge to onRechargeClick through a debouncing listener. On
 * unbind it marks itself cleared and removes that listener, and unbinding a second time throws
 * IllegalStateException.
 */
package cn.renravex.szjob.ui.points.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class RechargePointsFragment_ViewBinding implements Unbinder {
  public RechargePointsFragment target;

  public View rechargeView;

  @UiThread
  public RechargePointsFragment_ViewBinding(final RechargePointsFragment target, View source) {
    this.target = target;

    View view;
    // If btn_recharge is missing from the layout, this throws with a message naming
    // onRechargeClick.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the listener is removed, so the guard above catches any repeated
    // unbind.
    target = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
