/*
 * Connects the three view fields of RecycleBinRecruitActivity to the views with matching ids and
 * clears them again on unbind. Binding must happen before initData uses those fields.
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

public class RecycleBinRecruitActivity_ViewBinding implements Unbinder {
  private RecycleBinRecruitActivity target;

  @UiThread
  public RecycleBinRecruitActivity_ViewBinding(RecycleBinRecruitActivity target) {
    // Uses the window's decor view as the search root, which requires the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleBinRecruitActivity_ViewBinding(RecycleBinRecruitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type.
    target.mTitleViewRecruit = Utils.findRequiredViewAsType(source, R.id.title_view_recruit, "field 'mTitleViewRecruit'", TitleView.class);
    target.mRefreshLayoutRecruit = Utils.findRequiredViewAsType(source, R.id.refresh_layout_recruit, "field 'mRefreshLayoutRecruit'", SmartRefreshLayout.class);
    target.mRecyclerViewRecruit = Utils.findRequiredViewAsType(source, R.id.recycler_view_recruit, "field 'mRecyclerViewRecruit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleBinRecruitActivity target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleViewRecruit = null;
    target.mRefreshLayoutRecruit = null;
    target.mRecyclerViewRecruit = null;
  }
}
