/*
 * Connects an ImageVideoPreviewActivity's pager, title and back button to the layout, sends
 * back-button taps through a debouncing click listener to onBackClick, and undoes all of this on
 * unbind.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ImageVideoPreviewActivity_ViewBinding implements Unbinder {
  public ImageVideoPreviewActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  public View backView;

  @UiThread
  public ImageVideoPreviewActivity_ViewBinding(ImageVideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageVideoPreviewActivity_ViewBinding(final ImageVideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.picture_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onBackClick'");
    backView = view;
    // ButterKnife's debouncing listener ignores taps that arrive right after one it has just
    // handled, so a fast double tap triggers only one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoPreviewActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
