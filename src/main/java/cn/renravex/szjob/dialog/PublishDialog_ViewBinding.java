/*
 * Connects PublishDialog to its layout by sending the close icon and the three publish icons to
 * their click handlers; it binds no fields. The constructor attaches all four debounced listeners,
 * and unbind removes them once.
 */
package cn.renravex.szjob.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class PublishDialog_ViewBinding implements Unbinder {
  public PublishDialog target;

  public View closeView;
  public View recruitmentView;
  public View findJobView;
  public View projectInfoView;

  @UiThread
  public PublishDialog_ViewBinding(final PublishDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, so every click view is non-null
    // afterwards.
    view = Utils.findRequiredView(source, R.id.iv_close_publish, "method 'onCloseClick'");
    closeView = view;
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    // Each publish icon has its own handler, which sets pendingType before any login check.
    view = Utils.findRequiredView(source, R.id.iv_recruitment_publish, "method 'onRecruitmentPublishClick'");
    recruitmentView = view;
    recruitmentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecruitmentPublishClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_findjob_publish, "method 'onFindJobPublishClick'");
    findJobView = view;
    findJobView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindJobPublishClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_projectinfo_publish, "method 'onProjectInfoPublishClick'");
    projectInfoView = view;
    projectInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectInfoPublishClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the listeners and target need clearing here, since no dialog fields were bound; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // alive.
    closeView.setOnClickListener(null);
    closeView = null;
    recruitmentView.setOnClickListener(null);
    recruitmentView = null;
    findJobView.setOnClickListener(null);
    findJobView = null;
    projectInfoView.setOnClickListener(null);
    projectInfoView = null;
  }
}
