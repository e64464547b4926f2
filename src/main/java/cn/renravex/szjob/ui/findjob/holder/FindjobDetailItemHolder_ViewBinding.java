/*
 * Fills each widget field of a FindjobDetailItemHolder by finding its id in the source view and
 * checking it against the field's class, and clears those fields again in unbind. The holder
 * reference is kept so unbind knows which object to clear. Once unbind has run, that reference is
 * null and a second call throws.
 */
package cn.renravex.szjob.ui.findjob.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class FindjobDetailItemHolder_ViewBinding implements Unbinder {

    public FindjobDetailItemHolder holder;

    @UiThread
    public FindjobDetailItemHolder_ViewBinding(FindjobDetailItemHolder holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // class. The description string names the field in that error.
        holder.mLlFindjobSummary = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_findjob_summary, "field 'mLlFindjobSummary'", android.widget.LinearLayout.class);
        // This field is declared as a plain View, so only presence is checked and no class check
        // is needed.
        holder.mViewFindjobPublishViewFlag = butterknife.internal.Utils.findRequiredView(source, R.id.view_findjob_publish_view_flag, "field 'mViewFindjobPublishViewFlag'");
        holder.mTvFindjobPublishViewTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_findjob_publish_view_title, "field 'mTvFindjobPublishViewTitle'", android.widget.TextView.class);
        holder.mIvFindjobPublishViewArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_findjob_publish_view_arrow, "field 'mIvFindjobPublishViewArrow'", android.widget.ImageView.class);

        holder.mRecyclerFindjobPublishViews = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_findjob_publish_views, "field 'mRecyclerFindjobPublishViews'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindjobDetailItemHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the guard above trips on any later call.
        this.holder = null;

        // Only the five bound fields are nulled; itemView, adapter and activity keep their values.
        holder.mLlFindjobSummary = null;
        holder.mViewFindjobPublishViewFlag = null;
        holder.mTvFindjobPublishViewTitle = null;
        holder.mIvFindjobPublishViewArrow = null;

        holder.mRecyclerFindjobPublishViews = null;
    }
}
