/*
 * Connects the three view fields of RecycleBinFindjobActivity to the views with matching ids and
 * clears them again on unbind. Binding must happen before initData touches those fields.
 */
package cn.renravex.szjob.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecycleBinFindjobActivity_ViewBinding implements Unbinder {
  private RecycleBinFindjobActivity target;

  @UiThread
  public RecycleBinFindjobActivity_ViewBinding(RecycleBinFindjobActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleBinFindjobActivity_ViewBinding(RecycleBinFindjobActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.mTitleViewFindjob = Utils.findRequiredViewAsType(source, R.id.title_view_findjob, "field 'mTitleViewFindjob'", TitleView.class);
    target.mRefreshLayoutFind = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'mRefreshLayoutFind'", SmartRefreshLayout.class);
    target.mRecyclerViewFindjob = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'mRecyclerViewFindjob'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleBinFindjobActivity target = this.target;
    // A second unbind call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleViewFindjob = null;
    target.mRefreshLayoutFind = null;
    target.mRecyclerViewFindjob = null;
  }
}
