/*
 * Binds PointsRecordTitleView's title, mask, back button and two type options to their click
 * handlers. It also fills the view's title field and its two view arrays. Each listener is
 * debouncing and calls the matching method on target. unbind nulls target and the three fields,
 * then removes all five listeners. A repeated unbind throws IllegalStateException.
 */
package cn.renravex.szjob.ui.points.widget;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class PointsRecordTitleView_ViewBinding implements Unbinder {
  public PointsRecordTitleView target;

  public View titleView;

  public View maskView;

  public View backButton;

  public View earnPointsView;

  public View usePointsView;

  @UiThread
  public PointsRecordTitleView_ViewBinding(PointsRecordTitleView target) {
    // The view itself is the lookup root, as in initView's ButterKnife.bind(this, this).
    this(target, target);
  }

  @UiThread
  public PointsRecordTitleView_ViewBinding(final PointsRecordTitleView target, View source) {
    this.target = target;

    View view;
    // This one view is used both as the mCtvTitle field and as the click source for onTitleClick.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mCtvTitle' and method 'onTitleClick'");
    target.mCtvTitle = Utils.castView(view, R.id.tv_title, "field 'mCtvTitle'", CheckedTextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckedTextView for the handler's parameter, and
        // throws if it is some other type.
        target.onTitleClick(Utils.castParam(p0, "doClick", 0, "onTitleClick", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mask, "method 'onMaskClick'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw clicked view is passed on, and onBackClick forwards it to backClickListener.
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_earn_points, "method 'onEarnPointsClick'");
    earnPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked option arrives as its own CheckedTextView. onEarnPointsClick copies its text
        // into the title and checks it.
        target.onEarnPointsClick(Utils.castParam(p0, "doClick", 0, "onEarnPointsClick", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_use_points, "method 'onUsePointsClick'");
    usePointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsePointsClick(Utils.castParam(p0, "doClick", 0, "onUsePointsClick", 0, CheckedTextView.class));
      }
    });
    // view_mask is looked up again here and is the same instance that got the listener above.
    // Array order follows the @BindViews order. findRequiredView throws rather than returning
    // null, so after filtering both arrays still hold two elements.
    target.mTypeViews = Utils.arrayFilteringNull(new View[] {
        Utils.findRequiredView(source, R.id.view_mask, "field 'mTypeViews'"), 
        Utils.findRequiredView(source, R.id.ll_types, "field 'mTypeViews'")});
    // Index 0 is ctv_earn_points and index 1 is ctv_use_points. initView checks index 0 on this
    // order.
    target.mCtvTypeViews = Utils.arrayFilteringNull(new CheckedTextView[] {
        Utils.findRequiredViewAsType(source, R.id.ctv_earn_points, "field 'mCtvTypeViews'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv_use_points, "field 'mCtvTypeViews'", CheckedTextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the view's fields are still set to
    // null below.
    PointsRecordTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and arrays keeps the view from holding references into the unbound
    // layout.
    target.mCtvTitle = null;
    target.mTypeViews = null;
    target.mCtvTypeViews = null;

    // Every listener captures target, so all five are removed to release it.
    titleView.setOnClickListener(null);
    titleView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    backButton.setOnClickListener(null);
    backButton = null;
    earnPointsView.setOnClickListener(null);
    earnPointsView = null;
    usePointsView.setOnClickListener(null);
    usePointsView = null;
  }
}
