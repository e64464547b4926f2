/*
 * Shows a paged, date-grouped list of job-seeker items in a pull-to-refresh RecyclerView. Pages
 * are requested through a FindJobByDatePresenter, and the results come back through the
 * FindjobByDateListContract.View2 callbacks. initData2 sets up the title bar, list and listeners,
 * and onFirstResume creates the presenter and starts the first refresh. Tapping a row opens
 * FindJobDetailActivity, and the dial icon calls DialHelper once the login check passes. Load-more
 * appends pages, and returning from any started activity reloads the list.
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

import app.adapter2.FindjobGroupAdapter;
import app.base.AutoDisposeActivity;
import app.mvp.contract.FindjobByDateListContract;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.status.FindJobByDatePresenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.me.bean.FindjobByDateBean;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.route.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 招聘 - 联系记录
 */
@Route(name = "recruitment_contact_list")
public class ContactRecordRecruitActivity extends AutoDisposeActivity implements FindjobByDateListContract.View2 {

    /**
     * ButterKnife fills these public fields through ContactRecordRecruitActivity_ViewBinding and
     * nulls them on unbind.
     */
    @BindView(R.id.title_view_recruit)
    public TitleView mTitleViewRecruit;
    @BindView(R.id.refresh_layout_recruit)
    public SmartRefreshLayout mRefreshLayoutRecruit;
    @BindView(R.id.recycler_view_recruit)
    public RecyclerView mRecyclerViewRecruit;

    /**
     * Stays null until onFirstResume, and the refresh/load-more listener dereferences it.
     */
    public FindjobByDateListContract.Presenter presenter;
    public FindjobGroupAdapter adapter;
    /**
     * Passed when opening the recycle bin; onActivityResult reloads for every code, so this value
     * is never tested.
     */
    public final int recycleBinRequestCode = 101;

    @Override
    public int getLayoutId() {
        return R.layout.me_contact_record_recruit_activity;
    }

    @Override
    public void onFirstResume() {
        // The presenter must be assigned before autoRefresh, whose onRefresh calls
        // presenter.loadFindJobByDate.
        presenter = new FindJobByDatePresenter(this);
        mRefreshLayoutRecruit.autoRefresh();
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        initTitleView();
        mRecyclerViewRecruit.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FindjobGroupAdapter(getActivity());
        mRecyclerViewRecruit.setAdapter(adapter);
        // true means pull-to-refresh and false means load-more; each call gets fresh ApiParams.
        mRefreshLayoutRecruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadFindJobByDate(createApiParams(), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadFindJobByDate(createApiParams(), true);
            }
        });
        adapter.setItemChildClickListener(new FindjobGroupAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A position with no data is ignored instead of being cast.
                if (adapter.getItem(position) == null) return;
                // The cast assumes every clickable row holds a FindJobItem; any other type would
                // throw ClassCastException.
                FindJobItem findJobItem = (FindJobItem) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_dial:
                        // Dialing happens only after the login check succeeds; otherwise the click
                        // does nothing here.
                        if (checkPermission()) {
                            DialHelper.getInstance().dial(ContactRecordRecruitActivity.this, findJobItem);
                        }
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter.getItem(position) == null) return;
                FindJobItem findJobItem = (FindJobItem) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), FindJobDetailActivity.class);
                intent.putExtra("extra_id", findJobItem.getId());
                // getWorkTypeIdList must return a Serializable list at runtime, or this cast
                // throws ClassCastException.
                intent.putExtra("extra_work_type_ids", (Serializable) findJobItem.getWorkTypeIdList());
                intent.putExtra("extra_city", findJobItem.getCityName());
                startActivity(intent);
            }
        });
    }

    /**
     * Returns only LoginChecker.checkLogin's result; no Android runtime permission is checked
     * here.
     */
    public final boolean checkPermission() {
        return LoginChecker.checkLogin(this);
    }

    public final ApiParams createApiParams() {
        return new ApiParams();
    }

    public void initTitleView() {
        mTitleViewRecruit.setTitle(getResources().getString(R.string.me_func_recruitment_contact_log));
        // Both lambdas forward to private handlers below.
        mTitleViewRecruit.setOnBackBtnClickListener(view -> onBackClick(view));
        mTitleViewRecruit.setRightText(getString(R.string.me_recycle_bin), view -> onRecycleBinClick(view))
                .setTextColor(getResources().getColor(R.color.sz_primary));
    }

    private void onBackClick(View v2) {
        finish();
    }

    private void onRecycleBinClick(View v) {
        // A rapid repeat click is dropped, so the recycle bin is not opened twice.
        if (ClickFilter.isRapidClick(v)) {
            return;
        }
        Intent intent = new Intent(getActivity(), RecycleBinRecruitActivity.class);
        startActivityForResult(intent, recycleBinRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a return from the recycle bin.
        mRefreshLayoutRecruit.autoRefresh();
        switch (requestCode) {
            // Only request code 9001 with RESULT_OK reaches dialPending.
            case 9001:
                if (resultCode == RESULT_OK) {
                    DialHelper.getInstance().dialPending(this);
                }
                break;
        }
    }

    @Override
    public void onListLoaded(FindjobByDatePageInfo data, boolean isRefresh) {
        // A null data or null list makes addAll throw; the error is printed and an empty list is
        // used, so the indicator still finishes.
        List<FindjobByDateBean> findjobByDateBeans = new ArrayList<>();
        try {
            findjobByDateBeans.addAll(data.getList());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // noMoreData is true only when data is non-null and has no next page, so a null response
        // keeps load-more available.
        if (isRefresh) {
            adapter.setNewInstance(findjobByDateBeans);
            mRefreshLayoutRecruit.finishRefresh(0, true, data != null && !data.isHasNextPage());
        } else {
            // addData appends the new groups after the existing ones, whereas refresh replaces
            // them all.
            adapter.addData(findjobByDateBeans);
            mRefreshLayoutRecruit.finishLoadMore(0, true, data != null && !data.isHasNextPage());
        }
    }

    @Override
    public void onItemRemoved(BaseQuickAdapter<?, ?> adapter, int position) {
        // The removal happens on the adapter passed in; removeEmptyGroups on the outer adapter
        // then drops groups left without items.
        if (adapter != null) {
            adapter.removeAt(position);
            this.adapter.removeEmptyGroups();
        }
        // Runs even when the passed adapter is null; an empty list reloads from the first page.
        if (this.adapter.getData().size() == 0) {
            mRefreshLayoutRecruit.autoRefresh();
        }
    }

    @Override
    public void onListLoadFailed(HttpException e, boolean isRefresh) {
        // The message is shown first, then the running indicator is closed, and a failed load-more
        // is marked unsuccessful.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        if (isRefresh) {
            mRefreshLayoutRecruit.finishRefresh();
        } else {
            mRefreshLayoutRecruit.finishLoadMore(false);
        }
    }

    @Override
    public void onRequestFailed(HttpException e) {
        // Only shows the message; the list stays unchanged.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

}
