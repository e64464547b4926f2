/*
 * Connects PayMethodDialog to its layout: it finds the amount view, sends clicks on the two
 * payment rows, the pay button and the close icon to the dialog's handlers, and fills the
 * payment-row array. unbind clears the dialog's fields and every listener exactly once.
 */
package cn.renravex.szjob.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public class PayMethodDialog_ViewBinding implements Unbinder {
  public PayMethodDialog target;

  public View wechatPayView;
  public View aliPayView;
  public View payButtonView;
  public View closeView;

  @UiThread
  public PayMethodDialog_ViewBinding(final PayMethodDialog target, View source) {
    this.target = target;

    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", PreSufTextView.class);
    View view;
    // Both payment rows call the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onPayMethodChoose'");
    wechatPayView = view;
    wechatPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethodChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onPayMethodChoose'");
    aliPayView = view;
    aliPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethodChoose(p0);
      }
    });
    // Pay calls onPayClick without the view argument, matching the handler's empty parameter list.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPayClick'");
    payButtonView = view;
    payButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, com.share_pay.sdklib.R.id.iv_close, "method 'onCloseClick'");
    closeView = view;
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // The array order is WeChat then Alipay, and setupView depends on it when it selects index 0;
    // findRequiredView throws on a missing view, so both entries are present.
    target.mPayMethodViews = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'mPayMethodViews'"), Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'mPayMethodViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mPayMethodViews = null;

    // Each listener is cleared before its reference is dropped, so the views stop pointing back at
    // the dialog.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
