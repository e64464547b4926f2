/*
 * Binds FilterDropDownView to its inflated layout. It fills mRvData and wires the view_mask view
 * to onMaskClick through a debounced listener, keeping that view so unbind can detach it. A
 * missing id throws during binding, and calling unbind a second time throws.
 */
package cn.renravex.szjob.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterDropDownView_ViewBinding implements Unbinder {
  public FilterDropDownView target;

  public View maskView;

  @UiThread
  public FilterDropDownView_ViewBinding(FilterDropDownView target) {
    this(target, target);
  }

  @UiThread
  public FilterDropDownView_ViewBinding(final FilterDropDownView target, View source) {
    this.target = target;
    View view;
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_mask, "method 'onMaskClick'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaskClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDropDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;

    // The anonymous listener captures target, so detaching it stops the mask from holding the
    // target.
    maskView.setOnClickListener(null);
    maskView = null;
  }
}
