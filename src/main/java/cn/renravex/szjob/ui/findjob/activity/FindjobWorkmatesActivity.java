/*
 * Shows a paged list of job posts for the id and member id passed in the intent, loaded through
 * FindJobListPresenter. Pull-to-refresh and load-more both call searchJobs with the same params,
 * plus a flag that tells showJobs whether to replace or append the results. Tapping a row opens
 * the job detail, and the dial button sends a logged-out user to login first; a successful return
 * from there resumes the pending call.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recruitment.list.SearchContract;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.findjob.adapter.FindJobAdapter;

import app.glide.DialHelper;

import java.util.ArrayList;
import java.util.List;

import app.base.AutoDisposeActivity;

import presenter.FindJobListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FindjobWorkmatesActivity extends AutoDisposeActivity implements SearchContract.SearchView {
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_MEMBER_ID = "extra_member_id";
    /**
     * -1 marks a missing extra, and initData closes the screen if either value stays -1.
     */
    public long id = -1;
    public long memberId = -1;

    @BindView(R.id.title_view_findjob)
    public TitleView titleViewFindjob;
    @BindView(R.id.refresh_layout_findjob)
    public SmartRefreshLayout refreshLayoutFindjob;
    @BindView(R.id.recycler_view_findjob)
    public RecyclerView recyclerViewFindjob;

    public SearchContract.SearchPresenter presenter;

    public FindJobAdapter adapter;

    @Override
    public void initData() {
        presenter = new FindJobListPresenter(this);

        // Relies on initView having already read the extras; if either is missing the screen
        // finishes without loading.
        if (id == -1 || memberId == -1) {
            finish();
            return;
        }
        // true requests a refresh, so the first page replaces the list.
        presenter.searchJobs(buildParams(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.findjob_workmates_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        id = getIntent().getLongExtra(EXTRA_ID, -1);
        memberId = getIntent().getLongExtra(EXTRA_MEMBER_ID, -1);

        initTitle();

        recyclerViewFindjob.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FindJobAdapter();
        recyclerViewFindjob.setAdapter(adapter);

        refreshLayoutFindjob.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.searchJobs(buildParams(), true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.searchJobs(buildParams(), false);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }


    public void initTitle() {
        titleViewFindjob.setTitle(getResources().getString(R.string.fintjob_workmates_title));
        titleViewFindjob.setOnBackBtnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void showJobs(FindJobPageInfo pageInfo, boolean isRefresh) {
        // Copying into a fresh list turns a null page or null item list into an empty page; an
        // exception during the copy is only logged.
        List<FindJobItem> list = new ArrayList<>();
        try {
            if (pageInfo != null && pageInfo.getList() != null) {
                list.addAll(pageInfo.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isRefresh) {
            adapter.setList(list);
            // No-more-data is set only for a non-null page whose isHasNextPage is false; a null
            // page leaves load-more enabled.
            refreshLayoutFindjob.finishRefresh(0, true, pageInfo != null && !pageInfo.isHasNextPage());
        } else {
            adapter.addData(list);
            refreshLayoutFindjob.finishLoadMore(0, true, pageInfo != null && !pageInfo.isHasNextPage());
        }
    }

    @Override
    public void showStatus(int position) {
        if (adapter != null) {
            // Removes the row at position; if that empties the list, autoRefresh starts a reload.
            adapter.removeAt(position);
            if (adapter.getData().size() == 0) {
                refreshLayoutFindjob.autoRefresh();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 9001) {
                // returning from login: continue the pending call
                DialHelper.getInstance().dialPending(this);
            }
        }
    }

    @Override
    public void onLoadError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onLoadMoreError(HttpException e, boolean isRefresh) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        // Ends whichever animation was running, and marks load-more as failed.
        if (isRefresh) {
            refreshLayoutFindjob.finishRefresh();
        } else {
            refreshLayoutFindjob.finishLoadMore(false);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            return;
        }
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        Intent intent = new Intent(getContext(), FindJobDetailActivity.class);
        // The detail screen gets the item id under the literal key extra_id.
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            return;
        }
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.btnDial) {
            // Logged-out users are sent to login instead of dialing.
            if (MemberManager.isNotLoggedIn()) {
                LoginEntryActivity.startNeedingBindPhone(this, true);
            } else {
                DialHelper.getInstance().dial(getContext(), item);
            }
        }

    }

    /**
     * Only id and memberId are sent; refresh and load-more differ solely by the boolean passed to
     * searchJobs.
     */
    public final ApiParams buildParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.fluentPut("id", id);
        apiParams.fluentPut("memberId", memberId);
        return apiParams;
    }
}
