package cn.renravex.szjob.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import app.annotations.CallSuper;
import app.annotations.Keep;

import viewbinder.DebouncingClickListener;
import viewbinder.ViewFinder;

/**
 * Binds ReportDialog's input field and both buttons to views found in chain.
 */
public class ReportDialog_ViewBinding implements Unbinder {
  public ReportDialog target;

  public View cancelView;
  public View confirmView;

  @Keep
  public ReportDialog_ViewBinding(final ReportDialog target, View chain) {
    this.target = target;

    target.mEtInput = ViewFinder.findRequiredViewAsType(chain, R.id.et_input, "field 'mEtInput'",
        EditText.class);

    cancelView = ViewFinder.findRequiredView(chain, R.id.btn_cancel, "method 'onCancelClick'");
    cancelView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCancelClick(p0);
      }
    });

    confirmView = ViewFinder.findRequiredView(chain, R.id.btn_confirm, "method 'onConfirmClick'");
    confirmView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    // The target is nulled first so the guard above catches any later call.
    this.target = null;

    target.mEtInput = null;

    // Listeners are removed so the views no longer hold a reference back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
