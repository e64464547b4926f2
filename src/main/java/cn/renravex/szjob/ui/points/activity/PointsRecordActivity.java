/*
 * Shows the paged list of points records and lets the user narrow it by date, by points source and
 * by a multi-choice category set. Every filter change calls autoRefresh on the refresh layout. Its
 * listener then builds request parameters from the filter bar and mSelectedCategories and asks the
 * presenter for records, with a flag saying whether this is a refresh or a further page. Results
 * come back through showPointsRecords, which replaces or appends adapter rows and closes the
 * matching refresh or load-more state. initViews must run before any loading, since it creates the
 * adapter and wires every listener.
 */
package cn.renravex.szjob.ui.points.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.FilterMultipleChoiceDialog;
import cn.renravex.szjob.dialog.FindjobPointCardDialog;
import cn.renravex.szjob.dialog.ProjectInfoPointCardDialog;
import cn.renravex.szjob.dialog.RecruitmentPointCardDialog;
import cn.renravex.szjob.dialog.bean.FilterMultipleItem;
import cn.renravex.szjob.ext.PopupExtKt;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;
import cn.renravex.szjob.ui.points.constant.PointsType;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.FilterBarView;
import cn.renravex.szjob.widget.FilterDropDownView;
import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.bean.FilterItem;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.route.Route;

import app.base.AutoDisposeActivity;

import app.points.PointsRecordAdapter;

import points.contract.PointsRecordPageContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.presenter4.PointsRecordPresenter;

import filter.PointsFilters;

import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import cn.renravex.szjob.widget.DividerDecoration;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 积分明细页面
 */
@Route(name = "my_integral_detail_list")
public class PointsRecordActivity extends AutoDisposeActivity implements PointsRecordPageContract.View2 {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_record)
    public RecyclerView mRvRecord;
    @BindView(R.id.filter_bar)
    public FilterBar mFilterBar;
    @BindView(R.id.filter_dropdown_date)
    public FilterDropDownView mDateDropDownView;
    @BindView(R.id.filter_dropdown_points)
    public FilterDropDownView mPointsDropDownView;
    /**
     * Holds the same two drop-down views as mDateDropDownView and mPointsDropDownView, bound
     * together in date-then-points order.
     */
    @BindViews({R.id.filter_dropdown_date, R.id.filter_dropdown_points})
    public FilterDropDownView[] mDropDownViews;

    /**
     * Created in initViews, so it is null until then; showPointsRecords needs initViews to have
     * run first.
     */
    public PointsRecordAdapter mRecordAdapter;
    /**
     * Built during field initialization with this activity as its view, so the presenter exists
     * before initViews runs; results return through showPointsRecords or showLoadError.
     */
    public final PointsRecordPageContract.Presenter mPresenter = new PointsRecordPresenter(this);

    /**
     * Categories last confirmed in the category dialog and handed to each new dialog. While null,
     * buildRequestParams sends no categoryIds parameter.
     */
    public List<FilterMultipleItem> mSelectedCategories;

    /**
     * Reacts only to taps on the view with id tvClick. The record's type picks one of three card
     * dialogs, each given the record's business id; a record of any other type opens nothing.
     */
    public final OnItemChildClickListener mItemClickListener = (adapter, view, position) -> {
        PointsRecordItem item = (PointsRecordItem) adapter.getItem(position);
        if (view.getId() == R.id.tvClick) {
            if (item.getType() == PointsType.PHONE_RECRUITMENT.id) {
                PopupExtKt.showPopup(new RecruitmentPointCardDialog(this, item.getBusinessId()));
            } else if (item.getType() == PointsType.PHONE_FINDJOB.id) {
                PopupExtKt.showPopup(new FindjobPointCardDialog(this, item.getBusinessId()));
            } else if (item.getType() == PointsType.PROJECT_CONTACT.id) {
                PopupExtKt.showPopup(new ProjectInfoPointCardDialog(this, item.getBusinessId()));
            }
        }
    };

    public final FilterBar.OnFilterSelectedListener mFilterSelectedListener = new FilterBar.OnFilterSelectedListener() {
        @Override
        public void onItemSelected(FilterBarView filterBarView, FilterItem item) {
            // Only the item with id 3 reacts here, opening the category dialog. initViews binds
            // drop-downs only to ids 8 and 4, so id 3 has no drop-down of its own.
            if (item.getId() == 3L) {
                showCategoryDialog();
            }
        }

        // Unselection needs no action here; the bar's checked state is cleared by the dismiss
        // callbacks instead.
        @Override
        public void onItemUnselected(FilterBarView filterBarView, FilterItem item) {

        }
    };

    // 界面初始化控件
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 标题栏
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
        mTitleView.setTitle(R.string.points_points_details);

        // 刷新
        mRefreshLayout.setEnableAutoLoadMore(false);
        // Auto load-more is turned off just above, so the next page loads only on an explicit
        // pull-up. Refresh and load-more both go to mRefreshListener.
        mRefreshLayout.setOnRefreshLoadMoreListener(mRefreshListener);

        // 列表
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        // Divider is half a dp thick and inset 10 dp on each side, with sizes converted to pixels
        // for the current screen.
        DividerDecoration decoration = new DividerDecoration.Builder(this)
                .size(ScreenUtils.dp2px(this, 0.5f))
                .color(R.color.sz_list_divider)
                .leftOffset(ScreenUtils.dp2px(this, 10.0f))
                .rightOffset(ScreenUtils.dp2px(this, 10.0f))
                .build();
        mRvRecord.addItemDecoration(decoration);
        mRecordAdapter = new PointsRecordAdapter();
        mRvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemChildClickListener(mItemClickListener);

        // 筛选条目
        mFilterBar.addItems(PointsFilters.getFilterItems());
        // 筛选 item 与对应的 DropDownView 结合
        mFilterBar.setItemListener(mPointsDropDownView, 8L);
        // Links the points drop-down to filter id 8 and the date drop-down to id 4.
        // buildRequestParams reads the chosen values back from the bar by these same ids, so the
        // pairs must stay in step.
        mFilterBar.setItemListener(mDateDropDownView, 4L);
        mFilterBar.setOnFilterSelectedListener(mFilterSelectedListener);

        // 积分类型筛选
        mPointsDropDownView.setOnFilterResultListener(mFilterBar);
        // Each drop-down reports its result to the filter bar, which is where buildRequestParams
        // later reads it.
        mPointsDropDownView.setData(PointsFilters.getPointsFilters());
        // Picking a value reloads from the first page, and closing the drop-down clears the bar's
        // checked state.
        mPointsDropDownView.setOnItemCheckedListener(this::onPointsFilterChecked);
        mPointsDropDownView.setOnDismissListener(this::onPointsDropDismiss);

        // 日期筛选
        mDateDropDownView.setOnFilterResultListener(mFilterBar);
        mDateDropDownView.setData(PointsFilters.getDateFilters());
        mDateDropDownView.setOnItemCheckedListener(this::onDateFilterChecked);
        mDateDropDownView.setOnDismissListener(this::onDateDropDismiss);
    }

    /**
     * The position and filter arguments go unused because buildRequestParams reads the choice from
     * the filter bar.
     */
    private void onPointsFilterChecked(int position, Filter filter) {
        mRefreshLayout.autoRefresh();
    }

    private void onPointsDropDismiss() {
        mFilterBar.clearChecked();
    }

    private void onDateFilterChecked(int position, Filter filter) {
        mRefreshLayout.autoRefresh();
    }

    private void onDateDropDismiss() {
        mFilterBar.clearChecked();
    }

    @Override
    public int getLayoutId() {
        return R.layout.points_activity_record;
    }

    /**
     * A null response counts as an empty page: refresh empties the list, load-more adds nothing,
     * and noMoreData stays false so paging stays open. Otherwise hasNextPage false marks the end;
     * for example, a final page of 5 items is appended and load-more is then closed for good.
     */
    @Override
    public void showPointsRecords(PageInfo<PointsRecordItem> response, boolean refresh) {
        List<PointsRecordItem> itemList;
        boolean noMoreData = false;
        if (response != null) {
            itemList = response.getList();
            noMoreData = !response.isHasNextPage();
        } else {
            itemList = new ArrayList<>();
        }

        // A refresh replaces every row and ends pull-to-refresh; a load-more appends and ends
        // load-more. The delay of 0 finishes the animation at once.
        if (refresh) {
            mRecordAdapter.setList(itemList);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mRecordAdapter.addData(itemList);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The first page loads the first time the activity resumes, by the same autoRefresh path that
     * filter changes use.
     */
    @Override
    public void onFirstResume() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showLoadError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }


    // ------------------------------ 积分类型分类筛选 ------------------------------

    public final void showCategoryDialog() {
        // Opens the category dialog with the last confirmed categories. Confirming goes to
        // onCategoriesConfirmed, and the builder set up in configureConfirmPopup anchors the popup
        // to the filter bar.
        FilterMultipleChoiceDialog dialog = new FilterMultipleChoiceDialog(this, mSelectedCategories);
        dialog.setOnConfirmListener(this::onCategoriesConfirmed);
        PopupExtKt.configurePopup(dialog, this::configureConfirmPopup);
    }

    /**
     * Anchors the popup at the filter bar and installs a PopupDismissListener so closing it clears
     * the bar's checked state; returns the same builder.
     */
    private XPopup.Builder configureConfirmPopup(XPopup.Builder it) {
        it.atView(mFilterBar);
        it.setPopupCallback(new PopupDismissListener(this));
        return it;
    }

    /**
     * The selection is stored before the refresh, so buildRequestParams picks it up. A non-empty
     * list becomes the filter of item 3, while a null or empty one resets that item; item 3 is
     * then marked selected either way.
     */
    private void onCategoriesConfirmed(List<FilterMultipleItem> selectedItems) {
        mSelectedCategories = selectedItems;
        mRefreshLayout.autoRefresh();

        if (selectedItems != null && !selectedItems.isEmpty()) {
            mFilterBar.findItemById(3L).setNewFilter(null, selectedItems);
        } else {
            mFilterBar.findItemById(3L).setNullFilter();
        }
        mFilterBar.selectById(3L);
    }

    // 构建请求参数
    public final ApiParams buildRequestParams() {
        // Adds each parameter only when set. timeType comes from filter 4 and integralSourceType
        // from filter 8, each cast to String and sent only if non-empty. categoryIds is added
        // whenever a selection exists. With a date chosen, no points source and categories with
        // ids 2 and 5, the params hold timeType and categoryIds [2, 5].
        ApiParams params = new ApiParams();

        String dateType = "";
        Filter dateFilter = mFilterBar.getFilterById(4L);
        if (dateFilter != null && dateFilter.isDataNotEmpty()) {
            dateType = (String) dateFilter.getData();
        }
        if (StringUtils.isNotEmpty(dateType)) {
            params.put("timeType", dateType);
        }

        String pointsSourceType = "";
        Filter pointsSourceFilter = mFilterBar.getFilterById(8L);
        if (pointsSourceFilter != null && pointsSourceFilter.isDataNotEmpty()) {
            pointsSourceType = (String) pointsSourceFilter.getData();
        }
        if (StringUtils.isNotEmpty(pointsSourceType)) {
            params.put("integralSourceType", pointsSourceType);
        }

        // A confirmed but empty selection still sends categoryIds as an empty list; only null
        // leaves the key out.
        if (mSelectedCategories != null) {
            List<Long> categoryIds = new ArrayList<>();
            for (FilterMultipleItem item : mSelectedCategories) {
                categoryIds.add(item.getId());
            }
            params.put("categoryIds", categoryIds);
        }
        return params;
    }

    /**
     * Both directions rebuild params from the current filters. The boolean tells the presenter
     * whether this load is a refresh or a further page.
     */
    public final OnRefreshLoadMoreListener mRefreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            mPresenter.loadPointsRecords(buildRequestParams(), false);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            mPresenter.loadPointsRecords(buildRequestParams(), true);
        }
    };
}
