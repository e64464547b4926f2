/*
 * Connects EarnAdPointsDialog to its layout: it fills the three TextView fields and sends the
 * close and confirm clicks to the dialog's handlers. The constructor does all the lookups at once,
 * and unbind reverses them once.
 */
package cn.renravex.szjob.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class EarnAdPointsDialog_ViewBinding implements Unbinder {
  public EarnAdPointsDialog target;

  public View closeView;
  public View confirmView;

  @UiThread
  public EarnAdPointsDialog_ViewBinding(final EarnAdPointsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails right away if the id is missing from the layout or the view has
    // another type, rather than leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPonints = Utils.findRequiredViewAsType(source, R.id.tv_ponints, "field 'mTvPonints'", TextView.class);
    target.mTvPointsType = Utils.findRequiredViewAsType(source, R.id.tv_points_type, "field 'mTvPointsType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.share_pay.sdklib.R.id.iv_close, "method 'onCancelClick'");
    closeView = view;
    // Debouncing listeners drop repeated clicks fired in quick succession, so dismiss is not
    // triggered twice from one tap burst.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onConfirmClick'");
    confirmView = view;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnAdPointsDialog target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPonints = null;
    target.mTvPointsType = null;

    // Clearing the listeners drops the anonymous classes that reference the dialog, so the views
    // no longer keep it alive.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
