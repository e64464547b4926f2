/*
 * Shows the user's collected job-seeking posts in a divided, pull-to-refresh, paged list.
 * onFirstResume builds the presenter and makes the first load as a refresh. Pull gestures call
 * loadData, and onLoadSuccess or onLoadFailure replace or append items and stop the spinner. Rows
 * open the detail screen for a result, and returning from it refreshes the list.
 * onCancelCollectSuccess removes a row by position and reloads when the list empties, and the dial
 * button checks login first.
 */
package cn.renravex.szjob.ui.me.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.AutoDisposeFragment;
import app.mvp.contract.FindJobContract;
import app.findjob.adapter.FindJobAdapter;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.status.FindJobPresenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.widget.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description: 我的-我的收藏-找工作收藏
 */
public class CollectedFindjobFragment extends AutoDisposeFragment
        implements FindJobContract.View2 {
    /**
     * Request code that tags detail launches from onItemClick so onActivityResult can recognize
     * their return.
     */
    public static final int REQUEST_DETAIL = 102;

    @BindView(R.id.recycler_view_findjob)
    public RecyclerView mRv;
    @BindView(R.id.refresh_layout_findjob)
    public SmartRefreshLayout mRefreshLayoutFindjob;

    public FindJobAdapter adapter;

    public FindJobContract.Presenter presenter;

    public static CollectedFindjobFragment newInstance() {
        return new CollectedFindjobFragment();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onCancelCollectSuccess(int position) {
        ToastUtil.makeFromRes(R.string.cancel_collection_success).show();
        adapter.removeAt(position);
        if (adapter.getData().size() == 0) {
            mRefreshLayoutFindjob.autoRefresh();
        }
    }

    @Override
    public void onCancelCollectFailure(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onLoadFailure(HttpException e, boolean isRefresh) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        if (isRefresh) {
            mRefreshLayoutFindjob.finishRefresh();
        } else {
            mRefreshLayoutFindjob.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadSuccess(FindJobPageInfo items, boolean isRefresh) {
        // Starts empty, so a null page or list clears the adapter on refresh and appends nothing
        // on load-more.
        List<FindJobItem> results = new ArrayList<>();
        try {
            if (items != null && items.getList() != null) {
                results.addAll(items.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isRefresh) {
            adapter.setNewInstance(results);
            // The third argument is the no-more-data flag, true only when a page arrived with
            // hasNextPage false; a null page leaves load-more enabled.
            mRefreshLayoutFindjob.finishRefresh(0, true, (items != null && !items.isHasNextPage()));
        } else {
            adapter.addData(results);
            mRefreshLayoutFindjob.finishLoadMore(0, true, (items != null && !items.isHasNextPage()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_collected_list_fragment;
    }

    @Override
    public void onFirstResume() {
        // The presenter exists only from this point, so loadData must not be called earlier.
        presenter = new FindJobPresenter(this);

        loadData(true);
    }

    @Override
    public void initViews(View rootView) {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Dividers 12 dp thick, converted to pixels by ScreenUtils, are drawn before the first
        // item, after the last and along the sides.
        RecyclerView.ItemDecoration itemDecoration = new DividerDecoration.Builder(getActivity())
                .showFirstDivider(true)
                .showLastDivider(true)
                .showSideDivider(true)
                .setDividerSize(ScreenUtils.dp2px(getActivity(), 12.0F))
                .build();
        mRv.addItemDecoration(itemDecoration);
        adapter = new FindJobAdapter();
        mRv.setAdapter(adapter);

        mRefreshLayoutFindjob.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        // Row taps and child-view taps go to the private onItemClick and onChildClick below.
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onChildClick);
    }

    public ApiParams createApiParams() {
        return new ApiParams();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_DETAIL == requestCode) {
            mRefreshLayoutFindjob.autoRefresh();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            return;
        }
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), FindJobDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        intent.putExtra("extra_work_type_ids", ((Serializable) item.getWorkTypeIdList()));
        intent.putExtra("extra_city", item.getCityName());
        // Launched for a result with REQUEST_DETAIL so that coming back triggers a refresh.
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            return;
        }
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        // Only btnDial is handled, and only for a logged-in user; taps on other child views do
        // nothing.
        switch (view.getId()) {
            case R.id.btnDial:
                if (checkLogin()) {
                    DialHelper.getInstance().dial(requireContext(), item);
                }
                break;
        }
    }

    public final void loadData(boolean refresh) {
        presenter.loadFindJobs(createApiParams(), refresh);
    }

    public final boolean checkLogin() {
        return LoginChecker.checkLogin(this);
    }
}
