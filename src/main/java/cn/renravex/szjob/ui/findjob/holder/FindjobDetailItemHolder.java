/*
 * Wraps one section view: a title row and a RecyclerView that lists items of type T, with the
 * widget fields filled by ButterKnife from the same root view. Callers construct it, call
 * setAdapter, and only then call setData, because setData uses the adapter field, which starts out
 * null. setVisible shows or hides the whole section.
 */
package cn.renravex.szjob.ui.findjob.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.szjob.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FindjobDetailItemHolder<T> {

    @BindView(R.id.ll_findjob_summary)
    public LinearLayout mLlFindjobSummary;

    @BindView(R.id.view_findjob_publish_view_flag)
    public View mViewFindjobPublishViewFlag;
    @BindView(R.id.tv_findjob_publish_view_title)
    public TextView mTvFindjobPublishViewTitle;
    @BindView(R.id.iv_findjob_publish_view_arrow)
    public ImageView mIvFindjobPublishViewArrow;

    @BindView(R.id.recycler_findjob_publish_views)
    public RecyclerView mRecyclerFindjobPublishViews;

    public View itemView;
    public BaseQuickAdapter adapter;

    public Activity activity;

    public FindjobDetailItemHolder(Activity activity, View rootView) {
        this.activity = activity;
        itemView = rootView;
        // The annotated fields stay null until this call fills them from rootView. Binding the
        // views needs rootView already stored as itemView.
        ButterKnife.bind(this, rootView);
    }


    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * If setAdapter has not run yet, this throws NullPointerException because adapter is still
     * null.
     */
    public void setData(List<T> data){
        adapter.setNewInstance(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置列表项目的适配器对象
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        // The adapter is kept in the field and also installed on the RecyclerView, so getAdapter
        // and setData work on the same instance that draws the list.
        this.mRecyclerFindjobPublishViews.setAdapter(adapter);
    }
    public void setVisible(boolean isVisible) {
        // Returns without doing anything if itemView has been set to null.
        if(itemView == null) return;
        // GONE is used rather than INVISIBLE, so a hidden section takes no space in its parent
        // layout.
        itemView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
