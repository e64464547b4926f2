package cn.renravex.szjob.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import app.annotations.g1_2;
import app.annotations.i_2;

import r3.f_2;

public class StatusImageView_ViewBinding implements Unbinder {
  public StatusImageView target;

  @g1_2
  public StatusImageView_ViewBinding(StatusImageView target) {
    // Single-argument form binds views found within the target itself.
    this(target, target);
  }

  @g1_2
  public StatusImageView_ViewBinding(StatusImageView target, View source) {
    this.target = target;

    // Only fields are bound here; no listeners, so unbind just nulls them.
    target.mRlContent = f_2.f(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mIvTarget = f_2.f(source, R.id.iv_target, "field 'mIvTarget'", ImageView.class);
    target.mLlCorver = f_2.f(source, R.id.ll_corver, "field 'mLlCorver'", LinearLayout.class);
    target.mTvProgress = f_2.f(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mIvStatus = f_2.f(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mIvDelete = f_2.f(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    StatusImageView target = this.target;
    // A second unbind is an error rather than a no-op.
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
