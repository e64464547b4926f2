/*
 * Connects the three view fields of ContactRecordRecruitActivity to views in its layout and clears
 * them again. The one-argument constructor searches from the activity window's decor view and
 * delegates to the two-argument one. That constructor looks up each view by id and casts it,
 * failing if a view is missing or of another type. unbind nulls the fields and the target, so a
 * second call throws IllegalStateException.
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

public class ContactRecordRecruitActivity_ViewBinding implements Unbinder {
  public ContactRecordRecruitActivity target;

  @UiThread
  public ContactRecordRecruitActivity_ViewBinding(ContactRecordRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRecordRecruitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitleViewRecruit = null;
    target.mRefreshLayoutRecruit = null;
    target.mRecyclerViewRecruit = null;
  }

  @UiThread
  public ContactRecordRecruitActivity_ViewBinding(ContactRecordRecruitActivity target, View source) {
    this.target = target;
    // The quoted description is what the library's error message names when this view cannot be
    // found.
    target.mTitleViewRecruit = Utils.findRequiredViewAsType(source, R.id.title_view_recruit, "field 'mTitleViewRecruit'", TitleView.class);
    target.mRefreshLayoutRecruit = Utils.findRequiredViewAsType(source, R.id.refresh_layout_recruit, "field 'mRefreshLayoutRecruit'", SmartRefreshLayout.class);
    target.mRecyclerViewRecruit = Utils.findRequiredViewAsType(source, R.id.recycler_view_recruit, "field 'mRecyclerViewRecruit'", RecyclerView.class);
  }
}
