/*
 * Connects the three view fields of ContactRecordFindjobActivity to views in its layout and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root and delegates to the two-argument one. That constructor looks up each view by id and casts
 * it, failing if a view is absent or of another type. unbind nulls the fields and the stored
 * target, so a second call throws IllegalStateException.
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

public class ContactRecordFindjobActivity_ViewBinding implements Unbinder {
  public ContactRecordFindjobActivity target;

  @UiThread
  public ContactRecordFindjobActivity_ViewBinding(ContactRecordFindjobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRecordFindjobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleViewFindjob = null;
    target.refreshLayoutFindjob = null;
    target.recyclerViewFindjob = null;
  }

  @UiThread
  public ContactRecordFindjobActivity_ViewBinding(ContactRecordFindjobActivity target, View source) {
    this.target = target;
    // The quoted field description is the name used in the library's error when the view is
    // missing.
    target.titleViewFindjob = Utils.findRequiredViewAsType(source, R.id.title_view_findjob, "field 'titleViewFindjob'", TitleView.class);
    target.refreshLayoutFindjob = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'refreshLayoutFindjob'", SmartRefreshLayout.class);
    target.recyclerViewFindjob = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'recyclerViewFindjob'", RecyclerView.class);
  }
}
