/*
 * Shows a paged, pull-to-refresh list of FindJobItem entries from the recycle bin and lets the
 * user reset one entry or all of them. Setup matches the recruitment recycle-bin screen: initData
 * wires views and listeners, onFirstResume creates the presenter and triggers the first refresh,
 * and the presenter answers through the View2 callbacks. Click handling is split into small
 * private methods that the listeners and dialogs call. Every reset sent from here passes type 2,
 * and reset-all sends id -1 with position -1.
 */
package cn.renravex.szjob.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.findjob.adapter.FindJobAdapter;
import app.base.AutoDisposeActivity;
import app.mvp.contract.FindJobListContract;
import app.status.FindJobListPresenter;

import java.util.ArrayList;
import java.util.List;

import com.mylhyl.circledialog.CircleDialog;

/**
 * 回收站：找活信息列表
 */
public class RecycleBinRecruitActivity extends AutoDisposeActivity implements FindJobListContract.View2 {

    @BindView(R.id.title_view_recruit)
    TitleView mTitleViewRecruit;
    @BindView(R.id.refresh_layout_recruit)
    SmartRefreshLayout mRefreshLayoutRecruit;
    @BindView(R.id.recycler_view_recruit)
    RecyclerView mRecyclerViewRecruit;

    /**
     * Rows on screen; resetItem's position and the empty check in onResetAllClick both refer to
     * its data.
     */
    private FindJobAdapter adapter;
    /**
     * Null until onFirstResume, so nothing in initData may call it directly.
     */
    private FindJobListContract.Presenter presenter;

    /**
     * A new empty ApiParams per request; paging is signalled only by the boolean passed with it.
     */
    private ApiParams createApiParams() {
        return new ApiParams();
    }

    @Override
    public void onFirstResume() {
        presenter = new FindJobListPresenter(this);
        // autoRefresh calls onRefresh and thus the presenter, so the assignment above has to come
        // first.
        mRefreshLayoutRecruit.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_recycle_bin_recruit_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleView();
        mRecyclerViewRecruit.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FindJobAdapter();
        mRecyclerViewRecruit.setAdapter(adapter);

        // Refresh passes true to replace the list, load-more passes false to append.
        mRefreshLayoutRecruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecycleBinList(createApiParams(), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecycleBinList(createApiParams(), true);
            }
        });

        adapter.setOnItemClickListener((adapter, view, pos) -> {
            onItemClick(adapter, view, pos);
        });

        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
            onChildClick(adapter, view, pos);
        });
    }

    @Override
    public void onListLoaded(FindJobPageInfo data, boolean refresh) {
        List<FindJobItem> postDataList = new ArrayList<>();
        try {
            // A null page or null list leaves postDataList empty instead of giving the adapter
            // null.
            if (data != null && data.getList() != null) { // 防止无数据的时候list为null
                postDataList.addAll(data.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // noMoreData is true only when a page arrived and reports no next page; if data is null it
        // stays false and load-more remains possible.
        if (refresh) {
            adapter.setNewInstance(postDataList);
            mRefreshLayoutRecruit.finishRefresh(0, true, data != null && !data.isHasNextPage());
        } else {
            adapter.addData(postDataList);
            mRefreshLayoutRecruit.finishLoadMore(0, true, data != null && !data.isHasNextPage());
        }
    }

    @Override
    public void onListLoadFailed(HttpException e, boolean isReset) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        // Mirrors onListLoaded: a failed refresh just ends the refresh, a failed load-more ends
        // with success false.
        if (isReset) {
            mRefreshLayoutRecruit.finishRefresh();
        } else {
            mRefreshLayoutRecruit.finishLoadMore(false);
        }
    }

    @Override
    public void onResetFailed(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onResetSuccess(int pos) {
        ToastUtil.makeFromText(getString(R.string.reset_success)).show();
        // Example: two rows, pos 1 reset, one row remains and no reload happens; resetting that
        // last row empties the list and triggers autoRefresh. pos -1 from resetAll always reloads.
        if (pos >= 0) {
            adapter.removeAt(pos);
            if (adapter.getData().size() == 0) {
                mRefreshLayoutRecruit.autoRefresh();
            }
        } else {
            mRefreshLayoutRecruit.autoRefresh();
        }
    }

    public void initTitleView() {
        mTitleViewRecruit.setTitle(getResources().getString(R.string.me_recycle_bin));
        mTitleViewRecruit.setOnBackBtnClickListener(v -> {
            onBackClick(v);
        });

        mTitleViewRecruit.setRightText(getString(R.string.act_reset_all), v -> onResetAllClick(v))
                .setTextColor(getResources().getColor(R.color.sz_primary));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onResetAllClick(View v) {
        // Drops the tap when ClickFilter.isRapidClick reports it.
        if (ClickFilter.isRapidClick(v)) {
            return;
        }

        // Nothing to reset, so only a toast is shown and the dialog is skipped.
        if (adapter.getData().size() == 0) {
            ToastUtil.makeFromText(getResources().getString(R.string.list_null_notice)).show();
            return;
        }

        new CircleDialog.Builder()
                .setTitle(getString(R.string.me_reset_all_notice))
                .setText(getString(R.string.me_reset_all_notice_desc))
                .setPositive(getString(R.string.act_ok), v1 -> resetAll(v1))
                .setNegative(getString(R.string.act_cancle), v1 -> onCancelAll(v1))
                .setCancelable(false)
                .show(getSupportFragmentManager());
    }

    private boolean resetAll(View view) {
        // Id -1 and position -1 request reset-all; the negative position makes onResetSuccess
        // reload instead of removing one row.
        presenter.resetRecycleBin(-1L, 2, -1);

        return true;
    }

    /**
     * Cancel has no side effect; it only returns true to the dialog.
     */
    private static boolean onCancelAll(View view) {
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Positions without an item are ignored, so the cast below never gets null.
        if (adapter.getItem(pos) == null) {
            return;
        }
        FindJobItem item = (FindJobItem) adapter.getItem(pos);

        Intent intent = new Intent(getActivity(), FindJobDetailActivity.class);
        // Only the id is passed to the detail screen.
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (adapter.getItem(pos) == null) {
            return;
        }

        FindJobItem item = (FindJobItem) adapter.getItem(pos);

        // Only the reset button opens the dialog; other child views do nothing.
        if (view.getId() == R.id.btn_reset) {
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.me_reset_notice))
                    .setText(getString(R.string.me_reset_notice_desc))
                    .setPositive(getString(R.string.act_ok), v -> resetItem(item, pos, v))
                    .setNegative(getString(R.string.act_cancle), v -> onCancelItem(v))
                    .setCancelable(false)
                    .show(getSupportFragmentManager());
        }
    }

    private boolean resetItem(FindJobItem item, int pos, View view) {
        // The position travels with the request so onResetSuccess can remove this row directly.
        presenter.resetRecycleBin(item.getId(), 2, pos);

        return true;
    }

    private static boolean onCancelItem(View view) {
        return true;
    }
}
