/*
 * Connects ReportDialog to its layout. The constructor stores the input field into the dialog and
 * routes the cancel and confirm buttons to its click methods through debouncing listeners, and
 * unbind undoes all of it.
 */
package cn.renravex.szjob.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportDialog_ViewBinding implements Unbinder {
  public ReportDialog target;

  public View cancelView;
  public View confirmView;

  @Keep
  public ReportDialog_ViewBinding(final ReportDialog target, View chain) {
    this.target = target;

    // Throws if the layout has no et_input view or that view is not an EditText.
    target.mEtInput = Utils.findRequiredViewAsType(chain, R.id.et_input, "field 'mEtInput'",
        EditText.class);

    cancelView = Utils.findRequiredView(chain, R.id.btn_cancel, "method 'onCancelClick'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });

    confirmView = Utils.findRequiredView(chain, R.id.btn_confirm, "method 'onConfirmClick'");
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
    ReportDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mEtInput = null;

    // Detaching the listeners stops the button views from keeping the dialog reachable after
    // unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
