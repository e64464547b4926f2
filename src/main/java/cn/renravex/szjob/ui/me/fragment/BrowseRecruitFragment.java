/*
 * Lists the user's browsing history of recruitment posts in date groups, with pull-to-refresh,
 * paging, per-item delete and delete-all. onFirstResume creates the presenter and makes the first
 * load as a refresh. Pull gestures go through loadData, and the presenter answers in onLoadSuccess
 * or onLoadFailure, which replace or append groups and stop the matching spinner. Both delete
 * paths call the presenter's toggleFavorite: a single item sends its id, adapter and position,
 * while delete-all sends null and -1. onDeleteSuccess then removes the row or reloads. Rows open
 * the recruitment detail screen, and the call button needs a login.
 */
package cn.renravex.szjob.ui.me.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.adapter2.RecruitDateAdapter;
import app.base.AutoDisposeFragment;
import app.mvp.contract.RecruitByDateContract;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.status.RecruitByDatePresenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.bean.RecruitByDateBean;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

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
 * @description 用户-我的-浏览历史-招工
 */
public class BrowseRecruitFragment extends AutoDisposeFragment implements RecruitByDateContract.View2 {
    @BindView(R.id.recycler_view_recruit)
    public RecyclerView mRecyclerViewRecruit;
    @BindView(R.id.refresh_layout_recruit)
    public SmartRefreshLayout mRefreshLayoutRecruit;

    public RecruitByDateContract.Presenter presenter;

    public RecruitDateAdapter adapter;

    /**
     * Confirm action of the delete-all dialog; unlike confirmDeleteItem it hands over no adapter
     * and position -1.
     */
    private boolean confirmDeleteAll(View v) {
        // an id of -1 removes every record
        presenter.toggleFavorite(-1, 1, null, -1);
        return true;
    }

    public static BrowseRecruitFragment newInstance() {
        return new BrowseRecruitFragment();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onLoadSuccess(RecruitByDatePageInfo items, boolean isRefresh) {
        // Starts empty, so a missing page or list leaves no groups: a refresh then empties the
        // adapter and a load-more adds nothing.
        List<RecruitByDateBean> results = new ArrayList<>();
        // An exception while copying is only printed, and the method carries on with results as it
        // stands.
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
            // The last argument marks no more data: it is true only for a received page whose
            // hasNextPage is false, so load-more stops; a null page gives false.
            mRefreshLayoutRecruit.finishRefresh(0, true, (items != null && !items.isHasNextPage()));
        } else {
            adapter.addData(results);
            // Same no-more-data rule after the appended page.
            mRefreshLayoutRecruit.finishLoadMore(0, true, (items != null && !items.isHasNextPage()));
        }
    }

    /**
     * Each failure path stops the matching spinner: refresh with finishRefresh, load-more with finishLoadMore(false).
     */
    @Override
    public void onLoadFailure(HttpException e, boolean isRefresh) {
        // finishRefresh ends a pull-down; finishLoadMore(false) ends a load-more as failed.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        if (isRefresh) {
            mRefreshLayoutRecruit.finishRefresh();
        } else {
            mRefreshLayoutRecruit.finishLoadMore(false);
        }
    }

    @Override
    public void onDeleteFailure(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onDeleteSuccess(BaseQuickAdapter adapter, int position) {
        ToastUtil.makeFromRes(R.string.delete_success).show();
        if (position >= 0) {
            if (adapter != null) {
                adapter.removeAt(position);
                this.adapter.removeEmptyGroups();
            }
            // If nothing is left, autoRefresh runs onRefresh and so loadData(true).
            if (this.adapter.getData().size() == 0) {
                mRefreshLayoutRecruit.autoRefresh();
            }
        } else {
            mRefreshLayoutRecruit.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_browse_record_recruit_fragment;
    }

    @Override
    public void onFirstResume() {
        // The presenter is created only here, so loadData and both delete paths depend on this
        // having run; the first load replaces the adapter contents.
        presenter = new RecruitByDatePresenter(this);

        loadData(true);
    }

    @Override
    public void initViews(View rootView) {
        mRecyclerViewRecruit.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecruitDateAdapter(getActivity());
        mRecyclerViewRecruit.setAdapter(adapter);

        // Pull-down loads with refresh true and pull-up with false, which decides between replace
        // and append in onLoadSuccess.
        mRefreshLayoutRecruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        adapter.setItemChildClickListener(new RecruitDateAdapter.RecruitDateClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position without an item is ignored before the cast to RecruitmentItem.
                if (adapter.getItem(position) == null) {
                    return;
                }
                RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_call_phone:
                        // Placing a call needs a logged-in user, checked through LoginChecker.
                        if (checkLogin()) {
                            DialHelper.getInstance().dial(requireContext(), item);
                        }
                        break;
                    case R.id.ll_remove_item:
                        // Deleting one row asks first; the lambda captures item, adapter and
                        // position so confirmDeleteItem can pass the exact row to the presenter.
                        new CircleDialog.Builder()
                                .setTitle(getString(R.string.me_delete_notice))
                                .setText(getString(R.string.me_delete_notice_desc))
                                .setPositive(getString(R.string.act_ok), v -> confirmDeleteItem(item, adapter, position, v))
                                .setNegative(getString(R.string.act_cancle), v -> cancelDeleteItem(v))
                                .setCancelable(false)
                                .show(getParentFragmentManager());
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter.getItem(position) == null) {
                    return;
                }
                RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                intent.putExtra("extra_id", item.getId());
                // The work type id list is cast to Serializable so it fits putExtra.
                intent.putExtra("extra_work_type_ids", ((Serializable) item.getWorkTypeIdList()));
                intent.putExtra("extra_city", item.getCityName());
                startActivity(intent);
            }

            // Sends the item's real id rather than -1, with the row's adapter and position, so the
            // request names this single record.
            private boolean confirmDeleteItem(RecruitmentItem item, BaseQuickAdapter adapter, int position, View v) {
                presenter.toggleFavorite(item.getId(), 1, adapter, position);
                return true;
            }

            public boolean cancelDeleteItem(View v) {
                return true;
            }
        });
    }

    /**
     * Every load starts from a new, empty ApiParams; nothing is added to it here.
     */
    public ApiParams createApiParams() {
        return new ApiParams();
    }

    public final void loadData(boolean refresh) {
        presenter.loadRecruits(createApiParams(), refresh);
    }

    /**
     * An empty list shows a toast instead of the dialog; the dialog cannot be dismissed without
     * choosing a button.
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
