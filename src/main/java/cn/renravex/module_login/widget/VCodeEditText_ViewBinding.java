/*
 * Binding for VCodeEditText. The constructor assigns the input and send-button fields, checking
 * that each view exists and has the expected type. It sets no click listener, because
 * VCodeEditText does that itself. unbind nulls both fields and may run only once.
 */
package cn.renravex.module_login.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.module_login.R;

public class VCodeEditText_ViewBinding implements Unbinder {
  public VCodeEditText target;

  @UiThread
  public VCodeEditText_ViewBinding(VCodeEditText target) {
    // Uses the widget itself as the root that is searched for its views.
    this(target, target);
  }

  @UiThread
  public VCodeEditText_ViewBinding(VCodeEditText target, View source) {
    this.target = target;

    // Throws if the view is missing or is not the given class; the description string names the
    // field in that error.
    target.mEtVcodeInput = Utils.findRequiredViewAsType(source, R.id.et_vcode_input, "field 'mEtVcodeInput'", EditText.class);
    target.mTvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_vcode, "field 'mTvSendCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCodeEditText target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVcodeInput = null;
    target.mTvSendCode = null;
  }
}
