/*
 * Binds the title, refresh layout and list fields of SystemHintActivity to views in its layout. It
 * throws if any view is missing or has the wrong type. unbind clears the three fields and may run
 * only once. No click listeners are attached here.
 */
package cn.renravex.szjob.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemHintActivity_ViewBinding implements Unbinder {
    public SystemHintActivity target;

    @UiThread
    public SystemHintActivity_ViewBinding(SystemHintActivity target) {
        // Views are looked up under the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemHintActivity_ViewBinding(SystemHintActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemHintActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.mTitleView = null;
        target.mRefreshLayout = null;
        target.mRvMsg = null;

    }
}
