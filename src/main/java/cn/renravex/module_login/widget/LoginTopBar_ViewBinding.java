/*
 * Binding for LoginTopBar. The constructor finds the required close view and attaches a debouncing
 * listener that calls onCloseClick. unbind detaches that listener and may run only once.
 */
package cn.renravex.module_login.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.module_login.R;

public class LoginTopBar_ViewBinding implements Unbinder {
  public LoginTopBar target;

  public View closeButton;

  @UiThread
  public LoginTopBar_ViewBinding(LoginTopBar target) {
    // Uses the bar itself as the root that is searched for views.
    this(target, target);
  }

  @UiThread
  public LoginTopBar_ViewBinding(final LoginTopBar target, View source) {
    this.target = target;

    View view;
    // Throws if iv_top_close is absent; the description string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_top_close, "method 'onCloseClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTopBar target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
