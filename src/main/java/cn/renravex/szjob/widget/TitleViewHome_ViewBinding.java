/*
 * Fills the TitleViewHome view fields by id from a source view and clears them again. The
 * constructor requires every view to be present with the expected type. unbind nulls the fields
 * and can run only once.
 */
package cn.renravex.szjob.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import butterknife.internal.Utils;

public class TitleViewHome_ViewBinding implements Unbinder {
  public TitleViewHome target;

  @Keep
  public TitleViewHome_ViewBinding(TitleViewHome target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @Keep
  public TitleViewHome_ViewBinding(TitleViewHome target, View source) {
    this.target = target;

    target.mLlLeftLay = Utils.findRequiredViewAsType(source, R.id.ll_left_lay, "field 'mLlLeftLay'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlRightLay = Utils.findRequiredViewAsType(source, R.id.ll_right_lay, "field 'mLlRightLay'", LinearLayout.class);
    target.mLlContentLay = Utils.findRequiredViewAsType(source, R.id.ll_content_lay, "field 'mLlContentLay'", LinearLayout.class);
    // The divider is looked up without a type check, because its field is a plain View.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleViewHome target = this.target;
    // target is nulled below, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any method of the target that uses these fields will find them null.
    target.mLlLeftLay = null;
    target.mTvTitle = null;
    target.mLlRightLay = null;
    target.mLlContentLay = null;
    target.mViewDivider = null;
    target.mProgressBar = null;
    target.llTitle = null;
  }
}
