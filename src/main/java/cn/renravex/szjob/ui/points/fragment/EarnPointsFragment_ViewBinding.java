/*
 * Binds EarnPointsFragment's four buttons to its click methods and fills its mBtnInviteWorker
 * field. Each view is looked up by id and given a debouncing listener that calls the fragment.
 * unbind clears target, nulls the fragment's field, and then detaches every listener. Calling
 * unbind twice throws IllegalStateException.
 */
package cn.renravex.szjob.ui.points.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsTaskButton;

public class EarnPointsFragment_ViewBinding implements Unbinder {
  public EarnPointsFragment target;

  public View inviteWorkerView;

  public View rechargeView;

  public View signInView;

  public View adView;

  @UiThread
  public EarnPointsFragment_ViewBinding(final EarnPointsFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method, so the listener and
    // mBtnInviteWorker refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_invite_worker, "field 'mBtnInviteWorker' and method 'onInviteWorkerClick'");
    // castView throws IllegalStateException if the layout element at btn_invite_worker is not a
    // PointsTaskButton.
    target.mBtnInviteWorker = Utils.castView(view, R.id.btn_invite_worker, "field 'mBtnInviteWorker'", PointsTaskButton.class);
    inviteWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteWorkerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClick'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_ad, "method 'onAdClick'");
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's field can still be
    // nulled below.
    EarnPointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from keeping a view that belongs to a destroyed
    // layout.
    target.mBtnInviteWorker = null;

    // Each listener captures the fragment, so removing them releases it from the views.
    inviteWorkerView.setOnClickListener(null);
    inviteWorkerView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    adView.setOnClickListener(null);
    adView = null;
  }
}
