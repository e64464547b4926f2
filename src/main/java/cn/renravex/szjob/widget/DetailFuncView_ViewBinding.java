/*
 * Binds DetailFuncView to its inflated children. It looks up each view by id, stores it in the
 * target's public fields and gives it a debounced click listener that calls the matching handler.
 * The views that get listeners are also kept here so unbind can detach them. A missing id or a
 * view of the wrong type throws an exception naming the field or method, so the layout must
 * contain all five clickable ids plus tvDial. unbind can run once; a second call throws.
 */
package cn.renravex.szjob.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailFuncView_ViewBinding implements Unbinder {
  public DetailFuncView target;

  public View shareView;
  public View reportView;
  public View chatView;
  public View dialView;
  public View collectView;

  @UiThread
  public DetailFuncView_ViewBinding(DetailFuncView target) {
    // The view acts as its own source, matching ButterKnife.bind(this, this) in DetailFuncView.
    this(target, target);
  }

  @UiThread
  public DetailFuncView_ViewBinding(final DetailFuncView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.flCollect, "field 'mFlCollect' and method 'onCollectClick'");
    target.mFlCollect = Utils.castView(view, R.id.flCollect, "field 'mFlCollect'", FrameLayout.class);
    collectView = view;
    // DebouncingOnClickListener suppresses further clicks for a short window after one is handled.
    // DetailFuncView's own ClickFilter check runs as a second layer on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick(p0);
      }
    });
    // The dial text gets no click listener of its own; dial clicks come from the flDial container
    // bound below.
    target.mTvDial = Utils.findRequiredViewAsType(source, R.id.tvDial, "field 'mTvDial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flShare, "field 'mFlShare' and method 'onShareClick'");
    target.mFlShare = Utils.castView(view, R.id.flShare, "field 'mFlShare'", FrameLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flReport, "field 'mFlReport' and method 'onReportClick'");
    target.mFlReport = Utils.castView(view, R.id.flReport, "field 'mFlReport'", FrameLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flChat, "field 'mFlChat' and method 'onChatClick'");
    target.mFlChat = Utils.castView(view, R.id.flChat, "field 'mFlChat'", FrameLayout.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick(p0);
      }
    });
    // flDial has no field in the target, only a click handler, so this binding is the only place
    // that keeps a reference to it for unbind.
    view = Utils.findRequiredView(source, R.id.flDial, "method 'onCallClick'");
    dialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFuncView target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlCollect = null;
    target.mTvDial = null;
    target.mFlShare = null;
    target.mFlReport = null;
    target.mFlChat = null;

    // Each anonymous listener captures target, so detaching the listeners stops the child views
    // from holding the target through them.
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    dialView.setOnClickListener(null);
    dialView = null;
  }
}
