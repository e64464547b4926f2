/*
 * Shows the member's own recruitment posts in two tabs and applies per-row actions through
 * RecruitmentPresenter2. Every load goes through loadPage, which turns the current tab into an
 * isStop filter and passes the tab index to the presenter as viewId. onPageLoaded compares that id
 * with the current tab, so only pages of the visible tab reach the adapter. Status changes and
 * deletes remove the row locally, while edits and pinning return here by activity result and
 * reload the first page.
 */
package cn.renravex.szjob.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.RecruitmentServiceAdapter;
import app.base.AutoDisposeActivity;
import app.mvp.contract.RecruitmentListContract;
import app.status.RecruitmentPresenter2;
import app.ui.binding.MeManageServiceRecruitActivityBinding;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.top.activity.RecruitmentTopActivity;
import cn.renravex.szjob.ui.top.activity.TopActivity;

import com.angcyo.tablayout.ViewPagerDelegate;
import com.mylhyl.circledialog.CircleDialog;

/**
 * 招工管理：我发布的招工信息，按“招聘中”“已停招”分页显示，可停止或恢复招工、置顶、编辑、删除。
 * extra_tab_mode is the list's button mode (RecruitmentServiceAdapter.setMode).
 */
public class ManageServiceRecruitActivity extends AutoDisposeActivity implements RecruitmentListContract.View2 {

    public static final String EXTRA_TAB_MODE = "extra_tab_mode";

    /** isStop of each tab: 1 招聘中, 2 已停招. */
    private static final int[] TAB_IS_STOP = {1, 2};

    /**
     * Both request codes lead to the same reload; they are separate only so onActivityResult can
     * ignore results it did not ask for.
     */
    private static final int REQUEST_EDIT = 1;

    private static final int REQUEST_TOP = 2;

    private MeManageServiceRecruitActivityBinding binding;
    private RecruitmentListContract.Presenter presenter;
    private final RecruitmentServiceAdapter adapter = new RecruitmentServiceAdapter();
    /**
     * Index of the selected tab; it picks the isStop value and tags each request so that late
     * pages can be matched.
     */
    private int tab = 0;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        binding = MeManageServiceRecruitActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new RecruitmentPresenter2(this);

        binding.titleViewRecruit.setTitle(R.string.manage_service_recruit_title);
        binding.titleViewRecruit.setOnBackBtnClickListener(v -> finish());

        // One centred TextView per name in manage_service_recruit_tabs; the view order gives the
        // tab index, which must line up with TAB_IS_STOP.
        String[] tabs = getResources().getStringArray(R.array.manage_service_recruit_tabs);
        for (String name : tabs) {
            TextView tabView = new TextView(this);
            tabView.setText(name);
            tabView.setGravity(Gravity.CENTER);
            binding.tabLayout.addView(tabView);
        }
        binding.tabLayout.setupViewPager(new ViewPagerDelegate() {
            @Override
            public void onSetCurrentItem(int fromIndex, int toIndex) {
                tab = toIndex;
                // Clearing the list before loading keeps rows of the previous tab from showing
                // under the new one while its first page is on the way.
                adapter.setList(null);
                loadPage(true);
            }
        });

        // Without the extra, the mode is 0.
        adapter.setMode(getIntent().getIntExtra(EXTRA_TAB_MODE, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            RecruitmentItem item = adapter.getItem(position);
            // position travels with each server call, so onItemOperated can remove that exact row
            // once the presenter answers.
            if (view.getId() == R.id.btn_update_state) {
                // 招聘中的停止招工（2），已停招的恢复招工（1）
                presenter.updateRecruitmentStatus(item.getId(), item.isStop() ? 1 : 2, position);
            } else if (view.getId() == R.id.btn_top) {
                // Pinning opens the top screen for this post; a RESULT_OK from it reloads the
                // list.
                startActivityForResult(new Intent(this, RecruitmentTopActivity.class)
                        .putExtra(TopActivity.EXTRA_ID, item.getId()), REQUEST_TOP);
            } else if (view.getId() == R.id.btn_edit) {
                startActivityForResult(new Intent(this, RecruitmentPublishActivity.class)
                        .putExtra(RecruitmentPublishActivity.EXTRA_DATA_ID, item.getId()), REQUEST_EDIT);
            } else if (view.getId() == R.id.btn_delete) {
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.act_delete))
                        .setText(getString(R.string.sure_want_delete))
                        .setPositive(getString(R.string.confirm), v -> {
                            // The delete request is sent only from the positive button; nothing is
                            // sent from the negative one.
                            presenter.deleteRecruitment(item.getId(), position);
                            return true;
                        })
                        .setNegative(getString(R.string.cancel), v -> true)
                        .show(getSupportFragmentManager());
            }
        });

        // Pull to refresh restarts from the first page; load more asks for the next page of the
        // same tab.
        binding.refreshLayout.setOnRefreshListener(layout -> loadPage(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadPage(false));
    }

    @Override
    public void initData() {
        // The first load runs for tab 0, the 招聘中 tab with isStop 1.
        loadPage(true);
    }

    /** An edited post is saved or a post is pinned: the list shows it as it is now. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_EDIT || requestCode == REQUEST_TOP) && resultCode == RESULT_OK) {
            loadPage(true);
        }
    }

    private void loadPage(boolean refresh) {
        // Example: with tab 1 selected, the request carries isStop 2, which gives the 已停招 posts.
        ApiParams params = new ApiParams().fluentPut("isStop", TAB_IS_STOP[tab]);
        presenter.loadRecruitmentList(params, refresh, tab);
    }

    @Override
    public void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore, int viewId) {
        // Both indicators are stopped on every reply, and before the tab check, so a spinner does
        // not keep running when the page is dropped.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A page of a tab left meanwhile is dropped.
        if (viewId != tab || pageResult == null) {
            return;
        }
        if (isLoadMore) {
            // A later page is appended; a refresh replaces the whole list.
            adapter.addData(pageResult.getList());
        } else {
            adapter.setList(pageResult.getList());
        }
        // Load more stays enabled only while the server reports a next page.
        binding.refreshLayout.setEnableLoadMore(pageResult.isHasNextPage());
    }

    @Override
    public void onPageError(HttpException exception, boolean isLoadMore) {
        // On failure the list keeps what it already showed; only the indicators stop and a toast
        // appears.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    /** The post changed tabs or was deleted: it leaves this list. */
    @Override
    public void onItemOperated(int viewId) {
        adapter.removeAt(viewId);
    }

    @Override
    public void onItemOperateError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onItemSubmitted(int viewId) {
        // A submitted item reloads the current tab from its first page rather than patching one
        // row.
        loadPage(true);
    }

    @Override
    public void onItemSubmitError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }
}
