/*
 * A slimmer variant of the publish holder: it binds the same title-row widgets and lists items of
 * type T in the RecyclerView. Its add row comes from a different layout and caches only the row
 * layout and the add button, with no cover or notice views. The call order is the same. Construct
 * it, which binds and inflates the row. Then call setAdapter, which installs the adapter and
 * attaches the row as its footer. Then call setData.
 */
package cn.renravex.szjob.ui.findjob.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.szjob.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FindjobPublishItemNewHolder<T> {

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
    public ViewGroup addContainer;
    public LinearLayout addLayout;
    public TextView addButtonView;


    public FindjobPublishItemNewHolder(Activity activity, View rootView) {
        // Must be set before inflateAddView, which takes the inflater's context from activity.
        this.activity = activity;
        itemView = rootView;
        ButterKnife.bind(this, rootView);

        inflateAddView();
    }

    /**
     * 设置【添加按钮】，但是添加按钮在父容器中不显示，而是加在了【添加按钮行】中
     */
    public void inflateAddView() {
        // A null parent keeps the inflated row detached until setAdapter adds it as a footer.
        addContainer = (ViewGroup) LayoutInflater.from(this.activity)
                .inflate(R.layout.findjob_publish_infoitem_addnew, null);

        // The generic findViewById takes its target type from the field, so no cast is written. A
        // view of another class still fails at runtime with ClassCastException, and a missing id
        // leaves the field null.
        addLayout = addContainer.findViewById(R.id.ll_findjob_publish_add);
        addButtonView = addContainer.findViewById(R.id.tv_findjob_publish_addbtn);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Throws NullPointerException if setAdapter has not been called, since adapter starts null.
     */
    public void setData(List<T> data) {
        // 设置列表项目的数据
        adapter.setNewInstance(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置列表项目的适配器对象，并把添加按钮行加入适配器
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        // The same addContainer instance is handed to whichever adapter is set last.
        this.mRecyclerFindjobPublishViews.setAdapter(adapter);
        // removeAllFooterView runs before addFooterView, so repeated setAdapter calls seem meant to leave only one add-button
        // row.
        this.adapter.removeAllFooterView();

        // 添加到adapter中的添加按钮行
        this.adapter.addFooterView(addContainer);
    }
}
