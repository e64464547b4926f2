/*
 * Shows a paged, pull-to-refresh list of RecruitmentItem entries from the recycle bin and lets the
 * user reset one entry or all of them. initData wires the title bar, list, adapter and listeners;
 * onFirstResume then creates the presenter and starts the first refresh, so the presenter exists
 * before any listener can reach it. Load and reset requests go to the presenter, which answers
 * through onListLoaded, onListLoadFailed, onResetSuccess and onResetFailed. Every reset sent from
 * here passes type 1, and reset-all sends id -1 with position -1 instead of a real row.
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
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter2.RecruitmentAdapter;
import app.base.AutoDisposeActivity;
import app.mvp.contract.RecruitmentSubscribeContract;
import app.status.RecruitmentCollectPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.route.Route;

import cn.renravex.szjob.widget.DividerDecoration;

import com.mylhyl.circledialog.CircleDialog;

/**
 * 回收站：招聘信息列表
 */
@Route(name = "job_hunting_contact_recycle_bin")
public class RecycleBinFindjobActivity extends AutoDisposeActivity implements RecruitmentSubscribeContract.View2 {

    /**
     * Title bar whose right-hand text opens the reset-all dialog set up in initTitleView.
     */
    @BindView(R.id.title_view_findjob)
    TitleView mTitleViewFindjob;
    /**
     * Drives both first-page refreshes and load-more; its listener is the only place list requests
     * start, apart from autoRefresh calls.
     */
    @BindView(R.id.refresh_layout_findjob)
    SmartRefreshLayout mRefreshLayoutFind;
    
    @BindView(R.id.recycler_view_findjob)
    RecyclerView mRecyclerViewFindjob;
    
    /**
     * Holds the rows shown; onResetSuccess removes by index from it, and reset-all checks its size
     * before asking the user.
     */
    private RecruitmentAdapter adapter;
    /**
     * Assigned only in onFirstResume, so it is still null while initData runs; the listeners
     * registered there reach it only once a refresh or click happens.
     */
    private RecruitmentSubscribeContract.Presenter presenter;

    /**
     * Each request gets a fresh, empty ApiParams, so the refresh flag passed next to it is the
     * only thing this screen sends to tell a first page from a further one.
     */
    public ApiParams createApiParams() {
        return new ApiParams();
    }

    @Override
    public void onFirstResume() {
        presenter = new RecruitmentCollectPresenter(this);
        // Must come after the presenter is assigned, because autoRefresh fires onRefresh, which
        // calls presenter.loadRecycleBinList.
        mRefreshLayoutFind.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_recycle_bin_findjob_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleView();
        mRecyclerViewFindjob.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Transparent 12dp gaps between cards, with the builder also asking for a gap before the
        // first item and after the last.
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setColorRes(R.color.sz_transparent)
                .setShowLastDivider(true)
                .setStartOffset(true)
                .setDividerSize(ScreenUtils.dp2px(getActivity(), 12.0F))
                .build();

        mRecyclerViewFindjob.addItemDecoration(divider);
        adapter = new RecruitmentAdapter(3);
        mRecyclerViewFindjob.setAdapter(adapter);

        // Refresh asks for a replacement list (true) and load-more for an appended page (false);
        // the same flag comes back to onListLoaded or onListLoadFailed.
        mRefreshLayoutFind.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecycleBinList(createApiParams(), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecycleBinList(createApiParams(), true);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                // Skips positions for which the adapter returns no item, so the cast below never
                // sees null.
                if (adapter.getItem(pos) == null) {
                    return;
                }
                RecruitmentItem item = (RecruitmentItem) adapter.getItem(pos);

                Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                intent.putExtra("extra_id", item.getId());
                // The work-type id list is cast to Serializable so it can travel in the Intent as
                // a single extra next to the id.
                intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                if (adapter.getItem(pos) == null) {
                    return;
                }

                RecruitmentItem item = (RecruitmentItem) adapter.getItem(pos);

                // Only the remove control reacts; taps on any other child view fall through and do
                // nothing.
                boolean b = view.getId() == R.id.ll_remove_item;
                if (b) {
                    // setCancelable(false) keeps back presses and outside taps from closing the
                    // dialog, so it ends only through one of its two buttons.
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.me_reset_notice))
                            .setText(getString(R.string.me_reset_notice_desc))
                            .setPositive(getString(R.string.act_ok), v -> {
                                // Passes the row position so onResetSuccess can drop exactly that
                                // row instead of reloading the list.
                                presenter.resetRecycleBin(item.getId(), 1, pos);
                                return true;
                            })
                            .setNegative(getString(R.string.act_cancle), v -> true)
                            .setCancelable(false)
                            .show(getSupportFragmentManager());
                }
            }
        });

    }

    @Override
    public void onListLoaded(RecruitmentItemPageInfo data, boolean refresh) {

        // Copies into a new list so a null page or a null inner list becomes an empty list rather
        // than reaching the adapter.
        List<RecruitmentItem> postDataList = new ArrayList<>();
        try {
            if (data != null && data.getList() != null) { // 防止无数据的时候list为null
                postDataList.addAll(data.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The third argument is noMoreData: with hasNextPage false it is true and load-more is
        // switched off; when data is null it stays false, so the user can still try loading more.
        if (refresh) {
            adapter.setNewInstance(postDataList);
            mRefreshLayoutFind.finishRefresh(0, true, data != null && !data.isHasNextPage());
        } else {
            adapter.addData(postDataList);
            mRefreshLayoutFind.finishLoadMore(0, true, data != null && !data.isHasNextPage());
        }
    }

    @Override
    public void onListLoadFailed(HttpException e, boolean isReset) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        // isReset repeats the refresh flag of the failed request; a failed load-more is finished
        // with success false, a failed refresh is simply ended.
        if (isReset) {
            mRefreshLayoutFind.finishRefresh();
        } else {
            mRefreshLayoutFind.finishLoadMore(false);
        }
    }

    @Override
    public void onResetFailed(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onResetSuccess(int pos) {
        ToastUtil.makeFromText(getString(R.string.reset_success)).show();
        // Example: one row left, pos 0 is removed, size becomes 0 and the list reloads; a
        // reset-all arrives with pos -1 and always reloads.
        if (pos >= 0) {
            adapter.removeAt(pos);
            if (adapter.getData().size() == 0) {
                mRefreshLayoutFind.autoRefresh();
            }
        } else {
            mRefreshLayoutFind.autoRefresh();
        }
    }

    public void initTitleView() {
        mTitleViewFindjob.setTitle(getResources().getString(R.string.me_recycle_bin));
        mTitleViewFindjob.setOnBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleViewFindjob.setRightText(getString(R.string.act_reset_all), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickFilter.isRapidClick reports the tap, so repeated taps
                // don't stack dialogs.
                if (ClickFilter.isRapidClick(v)) {
                    return;
                }
                // With an empty list there is nothing to reset, so the user gets a toast and no
                // dialog is shown.
                if (adapter.getData().size() == 0) {
                    ToastUtil.makeFromText(getResources().getString(R.string.list_null_notice)).show();
                    return;
                }

                new CircleDialog.Builder()
                        .setTitle(getString(R.string.me_reset_all_notice))
                        .setText(getString(R.string.me_reset_all_notice_desc))
                        .setPositive(getString(R.string.act_ok), v1 -> {
                            // Id -1 and position -1 mark reset-all; the negative position makes
                            // onResetSuccess reload the whole list.
                            presenter.resetRecycleBin(-1L, 1, -1);
                            return true;
                        })
                        .setNegative(getString(R.string.act_cancle), v1 -> true)
                        .setCancelable(false)
                        .show(getSupportFragmentManager());
            }
        }).setTextColor(getResources().getColor(R.color.sz_primary));
    }
}
