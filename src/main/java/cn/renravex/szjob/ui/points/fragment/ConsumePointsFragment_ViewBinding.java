/*
 * Connects ConsumePointsFragment's three buttons to its click methods and undoes that on unbind.
 * The constructor looks up each required view by id in source, keeps it in a field, and sets a
 * debouncing listener that calls the matching fragment method. unbind clears target first, then
 * removes each listener and drops each view reference. A second unbind throws
 * IllegalStateException.
 */
package cn.renravex.szjob.ui.points.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class ConsumePointsFragment_ViewBinding implements Unbinder {
  public ConsumePointsFragment target;

  public View recruitmentContactView;

  public View findjobContactView;

  public View specialOffersView;

  @UiThread
  public ConsumePointsFragment_ViewBinding(final ConsumePointsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_recruitment_contact, "method 'onRecruitmentContactClick'");
    recruitmentContactView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecruitmentContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findjob_contact, "method 'onFindjobContactClick'");
    findjobContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindjobContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special_offers, "method 'onSpecialOffersClick'");
    specialOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialOffersClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as cleared. Checking it first makes a repeated call fail
    // with a clear message instead of calling setOnClickListener on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the fragment.
    recruitmentContactView.setOnClickListener(null);
    recruitmentContactView = null;
    findjobContactView.setOnClickListener(null);
    findjobContactView = null;
    specialOffersView.setOnClickListener(null);
    specialOffersView = null;
  }
}
