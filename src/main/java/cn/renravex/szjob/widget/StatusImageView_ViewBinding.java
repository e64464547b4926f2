/*
 * Binding for StatusImageView: the constructor finds six required children in the source and
 * assigns them to the target's fields, attaching no listeners. unbind sets those fields to null
 * and clears target, so a second call throws IllegalStateException.
 */
package cn.renravex.szjob.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class StatusImageView_ViewBinding implements Unbinder {
  public StatusImageView target;

  @UiThread
  public StatusImageView_ViewBinding(StatusImageView target) {
    // The view is its own source, since its children are inflated into it.
    this(target, target);
  }

  @UiThread
  public StatusImageView_ViewBinding(StatusImageView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class, so a
    // mismatched layout fails at bind time.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mIvTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'mIvTarget'", ImageView.class);
    target.mLlCorver = Utils.findRequiredViewAsType(source, R.id.ll_corver, "field 'mLlCorver'", LinearLayout.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.mIvTarget = null;
    target.mLlCorver = null;
    target.mTvProgress = null;
    target.mIvStatus = null;
    target.mIvDelete = null;
  }
}
