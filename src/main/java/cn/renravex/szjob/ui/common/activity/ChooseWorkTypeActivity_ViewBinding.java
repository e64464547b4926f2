/*
 * Connects ChooseWorkTypeActivity's search view and its two lists to the activity's fields, and
 * sends taps on the clear and confirm buttons through a debounced click listener to onClearClick
 * and onConfirmClick. unbind sets the three activity fields to null, removes both click listeners,
 * and throws if it is called a second time.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.WorkTypeSearchView;

public class ChooseWorkTypeActivity_ViewBinding implements Unbinder {
  public ChooseWorkTypeActivity target;

  public View viewClear;

  public View viewConfirm;

  @UiThread
  public ChooseWorkTypeActivity_ViewBinding(ChooseWorkTypeActivity target) {
    // Looks views up from the window's decor view, so these ids must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWorkTypeActivity_ViewBinding(final ChooseWorkTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mSearchView'", WorkTypeSearchView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
    // The two button views are not stored on the activity; they are kept here only so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClearClick'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkTypeActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRvCategory = null;
    target.mRvChild = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
