/*
 * Shows a paged, date-grouped list of recruitment items in a pull-to-refresh RecyclerView. Pages
 * are requested through a FavoritePresenter, and the results come back through the
 * RecruitByDateListContract.View2 callbacks. initData2 sets up the title bar, list, divider and
 * listeners, and onFirstResume creates the presenter and starts the first refresh. Tapping a row
 * opens RecruitmentDetailActivity, the phone button dials through DialHelper, and the remove
 * button asks for confirmation before calling toggleFavorite. onItemRemoved trims the list when a
 * removal is reported, and returning from any started activity reloads everything.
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

import app.adapter2.RecruitGroupAdapter;
import app.base.AutoDisposeActivity;
import app.mvp.contract.RecruitByDateListContract;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.status.FavoritePresenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.bean.RecruitByDateBean;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.mylhyl.circledialog.CircleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.route.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.renravex.szjob.widget.DividerDecoration;

/**
 * 求职 - 联系记录
 */
@Route(name = "job_hunting_contact_list")
public class ContactRecordFindjobActivity extends AutoDisposeActivity implements RecruitByDateListContract.View2 {

    /**
     * ButterKnife fills these public fields through ContactRecordFindjobActivity_ViewBinding and
     * nulls them again on unbind.
     */
    @BindView(R.id.title_view_findjob)
    public TitleView titleViewFindjob;
    @BindView(R.id.refresh_layout_findjob)
    public SmartRefreshLayout refreshLayoutFindjob;
    @BindView(R.id.recycler_view_findjob)
    public RecyclerView recyclerViewFindjob;

    /**
     * Stays null until onFirstResume, and both the refresh/load-more listener and the remove
     * action dereference it.
     */
    public RecruitByDateListContract.Presenter presenter;
    /**
     * Holds the grouped page data, and onItemRemoved checks it for emptiness.
     */
    public RecruitGroupAdapter adapter;
    /**
     * Passed when opening the recycle bin; onActivityResult does not test it, because every
     * returning result already triggers a reload.
     */
    public final int recycleBinRequestCode = 101;

    @Override
    public int getLayoutId() {
        return R.layout.me_contact_record_findjob_activity;
    }

    @Override
    public void onFirstResume() {
        // The presenter must be assigned before autoRefresh: the refresh listener calls
        // presenter.loadFavorites, which would throw NullPointerException on a null presenter.
        presenter = new FavoritePresenter(this);
        // autoRefresh shows the header and fires onRefresh, so the first page is loaded with the
        // refresh flag true.
        refreshLayoutFindjob.autoRefresh();
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        initTitleView();
        recyclerViewFindjob.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 12 dp gap is converted to pixels for the screen density, for example 36 px at
        // density 3.0, and is applied before the first item, after the last and at the edges.
        DividerDecoration decor = new DividerDecoration.Builder(getActivity())
                .includeFirst(true)
                .includeLast(true)
                .includeEdge(true)
                .spacing(ScreenUtils.dp2px(getActivity(), 12.0F))
                .build();
        recyclerViewFindjob.addItemDecoration(decor);
        adapter = new RecruitGroupAdapter(getActivity());
        recyclerViewFindjob.setAdapter(adapter);
        // Each request gets fresh ApiParams; true means pull-to-refresh and false means load-more,
        // matching the isRefresh branches in onListLoaded and onListLoadFailed.
        refreshLayoutFindjob.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadFavorites(createApiParams(), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadFavorites(createApiParams(), true);
            }
        });
        adapter.setItemChildClickListener(new RecruitGroupAdapter.ItemChildClickListener() {
            // Called only from the dialog's positive button; it hands the item id, the fixed value
            // 1 and the adapter and position to the presenter.
            private boolean removeItem(RecruitmentItem item, BaseQuickAdapter adapter, int position, View v) {
                presenter.toggleFavorite(item.getId(), 1, adapter, position);
                return true;
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position with no data is ignored instead of being cast.
                if (adapter.getItem(position) == null) return;
                // The cast assumes every clickable row holds a RecruitmentItem; any other item
                // type would throw ClassCastException.
                RecruitmentItem recruitmentItem = (RecruitmentItem) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_call_phone:
                        DialHelper.getInstance().dial(getActivity(), recruitmentItem);
                        break;
                    case R.id.ll_remove_item:
                        // Without a login, the method returns before any dialog is shown, so
                        // nothing is removed.
                        if (!LoginChecker.checkLogin(ContactRecordFindjobActivity.this))
                            return;
                        // Only the positive button triggers removal, and the captured position is
                        // the one that was clicked when the dialog opened.
                        new CircleDialog
                                .Builder()
                                .setTitle(getString(R.string.lose_interest_in_title))
                                .setText(getString(R.string.lose_interest_in_content))
                                .setPositive(getString(R.string.confirm), v1 -> removeItem(recruitmentItem, adapter, position, v1))
                                .setNegative(getString(R.string.cancel), v2 -> onCancelClick(v2))
                                .show(getSupportFragmentManager());
                        break;
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter.getItem(position) == null) return;
                RecruitmentItem recruitmentItem = (RecruitmentItem) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                intent.putExtra("extra_id", recruitmentItem.getId());
                // getWorkTypeIdList must return a Serializable list at runtime, or this cast
                // throws ClassCastException.
                intent.putExtra("extra_work_type_ids", (Serializable) recruitmentItem.getWorkTypeIdList());
                intent.putExtra("extra_city", recruitmentItem.getCityName());
                startActivity(intent);
            }

            // Does nothing except give the negative button a listener, so cancelling leaves the
            // list untouched.
            public boolean onCancelClick(View v2) {
                return true;
            }
        });
    }

    /**
     * Returns a new ApiParams for every call, so no parameters are shared between page requests.
     */
    public final ApiParams createApiParams() {
        return new ApiParams();
    }

    public void initTitleView() {
        titleViewFindjob.setTitle(getResources().getString(R.string.me_func_findjob_contact_log));
        titleViewFindjob.setOnBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleViewFindjob.setRightText(getString(R.string.me_recycle_bin), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat click is dropped, so the recycle bin is not opened twice.
                if (ClickFilter.isRapidClick(v)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), RecycleBinFindjobActivity.class);
                startActivityForResult(intent, recycleBinRequestCode);
            }
        }).setTextColor(getResources().getColor(R.color.sz_primary));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a return from the recycle bin.
        refreshLayoutFindjob.autoRefresh();
        switch (requestCode) {
            // Only request code 9001 with RESULT_OK reaches dialPending; other results get just
            // the reload above.
            case 9001:
                if (resultCode == RESULT_OK) {
                    DialHelper.getInstance().dialPending(this);
                }
                break;
        }
    }

    @Override
    public void onListLoaded(RecruitByDatePageInfo data, boolean isRefresh) {
        // If data is null or getList returns null, addAll throws, the error is printed, and an
        // empty list is used so the indicator still finishes.
        List<RecruitByDateBean> recruitByDateBeans = new ArrayList<>();
        try {
            recruitByDateBeans.addAll(data.getList());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // noMoreData is true only when data is non-null and has no next page. On the last page the
        // footer stops offering more; on null data it stays false.
        if (isRefresh) {
            adapter.setNewInstance(recruitByDateBeans);
            refreshLayoutFindjob.finishRefresh(0, true, data != null && !data.isHasNextPage());
        } else {
            // Load-more hands the page to mergeData instead of replacing the groups.
            adapter.mergeData(recruitByDateBeans);
            refreshLayoutFindjob.finishLoadMore(0, true, data != null && !data.isHasNextPage());
        }
    }

    @Override
    public void onListLoadFailed(HttpException e, boolean isRefresh) {
        // The message is shown first, then whichever indicator is running is closed;
        // finishLoadMore(false) marks the load as failed.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        if (isRefresh) {
            refreshLayoutFindjob.finishRefresh();
        } else {
            refreshLayoutFindjob.finishLoadMore(false);
        }
    }

    @Override
    public void onRequestFailed(HttpException e) {
        // Only shows the message; the list and the indicators are left as they are.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onItemRemoved(BaseQuickAdapter adapter, int position) {
        // The removal happens on the adapter passed in, which may differ from this.adapter;
        // removeEmptyGroups on the outer adapter then drops groups left without items.
        if (adapter != null) {
            adapter.removeAt(position);
            this.adapter.removeEmptyGroups();
        }
        // Runs even when the passed adapter is null; an empty list reloads from the first page.
        if (this.adapter.getData().size() == 0) {
            refreshLayoutFindjob.autoRefresh();
        }
    }

}
