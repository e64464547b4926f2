/*
 * Binding for ThirdPartyLoginView. It finds both required login buttons and routes each one
 * through its own debouncing listener to the same onWechatLoginClick method. The view's id then
 * tells the two apart. unbind detaches both listeners and clears the references; a second call
 * throws.
 */
package cn.renravex.module_login.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.module_login.R;

public class ThirdPartyLoginView_ViewBinding implements Unbinder {
  public ThirdPartyLoginView target;

  public View wechatButton;

  public View qqButton;

  @UiThread
  public ThirdPartyLoginView_ViewBinding(ThirdPartyLoginView target) {
    this(target, target);
  }

  @UiThread
  public ThirdPartyLoginView_ViewBinding(final ThirdPartyLoginView target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the description string appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onWechatLoginClick'");
    wechatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLoginClick(p0);
      }
    });
    // The QQ button uses the same target method, so its description string names
    // onWechatLoginClick too.
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onWechatLoginClick'");
    qqButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyLoginView target = this.target;
    // target doubles as the already-unbound flag, so a second unbind fails here before touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to target, so the view can be collected after
    // unbinding.
    wechatButton.setOnClickListener(null);
    wechatButton = null;
    qqButton.setOnClickListener(null);
    qqButton = null;
  }
}
