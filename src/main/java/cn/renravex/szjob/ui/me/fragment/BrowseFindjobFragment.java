/*
 * Shows the user's browsing history of job-seeking posts as date groups in a pull-to-refresh,
 * paged list, with a dialog that deletes all of it. onFirstResume builds the presenter and makes
 * the first load as a refresh. Pull gestures then route through loadData, and the presenter
 * answers in onLoadSuccess or onLoadFailure, which replace or append groups and stop the matching
 * spinner. Delete results arrive in onDeleteSuccess, which trims the adapter or reloads. Tapping a
 * row opens the job detail screen, and the dial button calls only after a login check.
 */
package cn.renravex.szjob.ui.me.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.adapter2.FindjobDateAdapter;
import app.base.AutoDisposeFragment;
import app.mvp.contract.FindJobByDateContract;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.status.FindJobDatePresenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.me.bean.FindjobByDateBean;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.CircleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @description 用户-我的-浏览历史-找工作
 */
public class BrowseFindjobFragment extends AutoDisposeFragment implements FindJobByDateContract.View2 {
    @BindView(R.id.recycler_view_findjob)
    public RecyclerView mRecyclerViewFindjob;
    @BindView(R.id.refresh_layout_findjob)
    public SmartRefreshLayout mRefreshLayoutFindjob;

    public FindjobDateAdapter adapter;

    public FindJobByDateContract.Presenter presenter;

    /**
     * Positive action of the delete-all dialog; besides the id it hands over a null adapter and
     * position -1 instead of a real row.
     */
    private boolean confirmDeleteAll(View v) {
        // an id of -1 removes every record
        presenter.toggleFavorite(-1, 2, null, -1);

        return true;
    }

    public static BrowseFindjobFragment newInstance() {
        return new BrowseFindjobFragment();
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
    public void onLoadSuccess(FindjobByDatePageInfo items, boolean isRefresh) {
        // Starts empty, so a null page or null list leaves zero groups: a refresh then clears the
        // adapter and a load-more appends nothing.
        List<FindjobByDateBean> results = new ArrayList<>();
        // Any exception while copying is printed and swallowed, and the method goes on with
        // results as it stands.
        try {
            if (items != null && items.getList() != null) {
                results.addAll(items.getList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Refresh replaces the groups with setNewInstance; a next page appends them with addData.
        if (isRefresh) {
            adapter.setNewInstance(results);
            // The third argument is the no-more-data flag: it is true only when a page arrived and
            // reports no next page, so hasNextPage false gives true and stops further load-more,
            // while a null page gives false.
            mRefreshLayoutFindjob.finishRefresh(0, true, (items != null && !items.isHasNextPage()));
        } else {
            adapter.addData(results);
            // Same no-more-data flag as the refresh branch, set after the page is appended.
            mRefreshLayoutFindjob.finishLoadMore(0, true, (items != null && !items.isHasNextPage()));
        }
    }

    @Override
    public void onDeleteFailure(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDeleteSuccess(BaseQuickAdapter<?, ?> adapter, int position) {
        ToastUtil.makeFromRes(R.string.delete_success).show();
        if (position >= 0) {
            if (adapter != null) {
                adapter.removeAt(position);
                this.adapter.removeEmptyGroups();
            }
            // With no groups left, autoRefresh fires onRefresh, which calls loadData(true) to
            // fetch the list again.
            if (this.adapter.getData().size() == 0) {
                mRefreshLayoutFindjob.autoRefresh();
            }
        } else {
            mRefreshLayoutFindjob.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_browse_record_findjob_fragment;
    }

    @Override
    public void onFirstResume() {
        // The presenter exists only from here on, so loadData and confirmDeleteAll must not run
        // before this point; the first load is a refresh so it replaces the adapter contents.
        presenter = new FindJobDatePresenter(this);

        loadData(true);
    }

    @Override
    public void initViews(View rootView) {
        mRecyclerViewFindjob.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FindjobDateAdapter(getActivity());
        mRecyclerViewFindjob.setAdapter(adapter);

        // Pull-down loads with refresh true and pull-up with false; that flag picks between
        // replacing and appending in onLoadSuccess.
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

        adapter.setItemChildClickListener(new FindjobDateAdapter.FindjobDateClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions with no item are ignored before the cast to FindJobItem.
                if (adapter.getItem(position) == null) {
                    return;
                }
                FindJobItem item = (FindJobItem) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnDial:
                        // Dialling needs a logged-in user; checkLogin defers to LoginChecker with
                        // this fragment.
                        if (checkLogin()) {
                            DialHelper.getInstance().dial(requireContext(), item);
                        }
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter.getItem(position) == null) {
                    return;
                }
                FindJobItem item = (FindJobItem) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), FindJobDetailActivity.class);
                intent.putExtra("extra_id", item.getId());
                // The work type id list is cast to Serializable so putExtra can carry it to the
                // detail screen.
                intent.putExtra("extra_work_type_ids", ((Serializable) item.getWorkTypeIdList()));
                intent.putExtra("extra_city", item.getCityName());
                startActivity(intent);
            }
        });
    }

    /**
     * Each load gets a new, empty ApiParams; no query field is set here.
     */
    public ApiParams createApiParams() {
        return new ApiParams();
    }

    public final void loadData(boolean refresh) {
        presenter.loadFindJobs(createApiParams(), refresh);
    }

    /**
     * With no groups loaded a toast replaces the dialog; otherwise a non-cancelable dialog waits
     * for the user to confirm or cancel.
     */
    public void showDeleteAllDialog() {
        if (adapter.getData().size() == 0) {
            ToastUtil.makeFromText(getResources().getString(R.string.list_null_notice)).show();
        } else {
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.me_delete_all_notice))
                    .setText(getString(R.string.me_delete_all_notice_desc))
                    .setPositive(getString(R.string.act_ok), v -> confirmDeleteAll(v))
                    .setNegative(getString(R.string.act_cancle), v -> cancelDelete(v))
                    .setCancelable(false)
                    .show(getParentFragmentManager());
        }
    }

    public static boolean cancelDelete(View v) {
        return true;
    }

    public final boolean checkLogin() {
        return LoginChecker.checkLogin(this);
    }
}
