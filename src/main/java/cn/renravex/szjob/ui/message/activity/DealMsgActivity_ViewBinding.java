/*
 * Binds DealMsgActivity's title bar, refresh layout and record list by id; unbind clears those
 * three fields, and a second unbind throws because target is already null.
 */
package cn.renravex.szjob.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class DealMsgActivity_ViewBinding implements Unbinder {
  public DealMsgActivity target;

  @UiThread
  public DealMsgActivity_ViewBinding(DealMsgActivity target) {
    // The activity form searches the window's decor view, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealMsgActivity_ViewBinding(DealMsgActivity target, View source) {
    // Each lookup throws if its id is missing or has the wrong type, so a layout change must keep
    // all three ids.
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRefreshLayout = null;
    target.mRvMsg = null;
  }
}
