/*
 * Shows the sign-in records as a paged list with pull-to-refresh. The first resume triggers
 * autoRefresh. The refresh listener asks the presenter for records with a fixed type parameter and
 * a flag saying whether this is a refresh or a further page. Results return through
 * showPointsRecords or showLoadError: refresh replaces the rows, and load-more appends to them.
 * initViews must run first, since it creates the adapter.
 */
package cn.renravex.szjob.ui.points.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ext.RefreshLayoutExtKt;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.AutoDisposeActivity;

import points.contract.PointsRecordListContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.points.SignInRecordAdapter;

import app.presenter4.PointsRecordPagePresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.renravex.szjob.widget.DividerDecoration;

/**
 * 签到记录
 */
public class SignInRecordActivity extends AutoDisposeActivity implements PointsRecordListContract.View2 {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_record)
    public RecyclerView mRvRecord;

    /**
     * Created in initViews; showPointsRecords needs it, so loading must not start before
     * initViews.
     */
    public SignInRecordAdapter mRecordAdapter;

    public final PointsRecordListContract.Presenter mPresenter = new PointsRecordPagePresenter(this);

    public final ApiParams buildRequestParams() {
        // Every request carries the same single type value, since this page has no filters.
        return new ApiParams().fluentPut("type", "GET_INTEGRAL_SIGN_IN");
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.sign_in_record_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);

        // 刷新
        mRefreshLayout.setEnableAutoLoadMore(false);
        // Auto load-more is off, so further pages load only on an explicit pull-up; both
        // directions go to mRefreshListener.
        mRefreshLayout.setOnRefreshLoadMoreListener(mRefreshListener);

        // 列表
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration decoration = new DividerDecoration.Builder(this)
                .size(ScreenUtils.dp2px(this, 0.5f))
                .color(R.color.sz_list_divider)
                .leftOffset(ScreenUtils.dp2px(this, 10.0f))
                .rightOffset(ScreenUtils.dp2px(this, 10.0f))
                .build();
        mRvRecord.addItemDecoration(decoration);
        mRecordAdapter = new SignInRecordAdapter();
        mRvRecord.setAdapter(mRecordAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.points_activity_sign_in_record;
    }

    @Override
    public void showPointsRecords(PageInfo<PointsRecordItem> response, boolean refresh) {
        List<PointsRecordItem> itemList = new ArrayList<>();
        // A null response makes getList throw, and the catch keeps the empty list. Refresh then
        // clears the rows and load-more adds none.
        try {
            itemList = response.getList();
        } catch (Exception ignored) {

        }

        if (refresh) {
            mRecordAdapter.setList(itemList);
            // The end of data is flagged only when an actual response reports no next page; a null
            // response leaves paging open.
            mRefreshLayout.finishRefresh(0, true, response != null && !response.isHasNextPage());
        } else {
            mRecordAdapter.addData(itemList);
            mRefreshLayout.finishLoadMore(0, true, response != null && !response.isHasNextPage());
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onFirstResume() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showLoadError(HttpException e, boolean refresh) {
        // Besides the toast, passes the layout and the refresh flag to finishLoading.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        RefreshLayoutExtKt.finishLoading(mRefreshLayout, refresh, null);
    }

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
