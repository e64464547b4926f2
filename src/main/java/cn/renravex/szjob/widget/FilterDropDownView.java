/*
 * Shows a drop-down panel that lists Filter options in a RecyclerView over a mask, and uses its
 * own visibility as its Checkable state. Picking an option marks it selected in the adapter, then
 * calls the OnItemCheckedListener and the FilterResultListener (for example a FilterBar) in that
 * order, then hides the panel. It also acts as a FilterBar.FilterItemListener, so a bar can open
 * and close it as its tab toggles. Hiding through onHide, by a pick, the mask or toggle, calls the
 * dismiss listener, while setChecked(false) hides it silently.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.bean.Filter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter3.FilterDropDownAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.renravex.szjob.widget.DividerDecoration;

import java.util.List;

public class FilterDropDownView extends FrameLayout implements Checkable, FilterBar.FilterItemListener {
    @BindView(R.id.rv_data)
    public RecyclerView mRvData;

    public FilterDropDownAdapter adapter;
    public OnItemCheckedListener itemCheckedListener;
    public FilterResultListener filterResultListener;
    public OnDismissListener dismissListener;
    public final OnItemClickListener itemClickListener = (adapter, view, position) -> onItemClick(adapter, view, position);

    public FilterDropDownView(@NonNull Context context) {
        this(context, null);
    }

    public FilterDropDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDropDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.filter_drop_down, this);
        ButterKnife.bind(this, this);

        // Dividers are 0.5dp thick in the list divider colour, the same values FilterBar uses for
        // its tab dividers.
        mRvData.setLayoutManager(new LinearLayoutManager(context));

        DividerDecoration decor = new DividerDecoration.Builder(context)
                .color(R.color.sz_list_divider)
                .size(ScreenUtils.dp2px(context, 0.5f))
                .build();
        mRvData.addItemDecoration(decor);
        // 禁用动画
        mRvData.setItemAnimator(null);

        adapter = new FilterDropDownAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        mRvData.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter that delivered the click; a null item at that position is ignored
        // and nothing is reported.
        Filter item = (Filter) adapter.getItem(position);
        if (item == null) return;

        this.adapter.setSelectedPosition(position);
        if (itemCheckedListener != null) {
            itemCheckedListener.onItemChecked(position, item);
        }

        if (filterResultListener != null) {
            filterResultListener.onFilterResult(position, item);
        }
        // Runs last, so by the time onDismiss fires a FilterBar listener has already stored the
        // result and unchecked its tab.
        onHide();
    }

    public void setData(List<Filter> data) {
        adapter.setList(data);
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.itemCheckedListener = listener;
    }

    public void setOnFilterResultListener(FilterResultListener listener) {
        this.filterResultListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Unlike onHide, this does not call the dismiss listener.
        setVisibility(checked ? VISIBLE : GONE);

    }

    @Override
    public boolean isChecked() {
        // Only VISIBLE counts as checked; INVISIBLE and GONE both count as unchecked.
        return getVisibility() != GONE && getVisibility() != INVISIBLE;
    }

    @Override
    public void toggle() {
        if (isChecked()) {
            onHide();
        } else {
            show();
        }
    }

    @Override
    public void onHide() {
        setVisibility(GONE);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Tapping the mask closes the panel and fires the dismiss listener, but reports no result.
     */
    @OnClick(R.id.view_mask)
    public void onMaskClick() {
        onHide();
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void clearSelection() {
        adapter.clearSelection();
    }

    /**
     * Returns whatever the adapter holds as selected; clearSelection resets it.
     */
    public Filter getCheckedItem() {
        return adapter.getSelectedItem();
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position, Filter filter);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
