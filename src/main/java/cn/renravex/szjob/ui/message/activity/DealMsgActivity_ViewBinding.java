package cn.renravex.szjob.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotations.CallSuper;
import app.annotations.UiThread;

import bindingsupport.ViewFinder;

/**
 * Binds the three views DealMsgActivity needs; it has no click bindings, so unbind() only clears
 * the fields.
 */
public class DealMsgActivity_ViewBinding implements Unbinder {
  public DealMsgActivity target;

  @UiThread
  public DealMsgActivity_ViewBinding(DealMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealMsgActivity_ViewBinding(DealMsgActivity target, View source) {
    this.target = target;

    target.mTitleView = ViewFinder.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvMsg = ViewFinder.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealMsgActivity target = this.target;
    // A second unbind() fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRefreshLayout = null;
    target.mRvMsg = null;
  }
}
