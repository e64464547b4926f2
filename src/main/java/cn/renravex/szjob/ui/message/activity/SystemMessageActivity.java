/*
 * Shows system messages in a paged list fed by SystemMessagePresenter. The refresh layout's two
 * callbacks ask for a refresh or the next page. showSystemMessages then either replaces the
 * adapter's data or appends to it, and tells the layout whether more pages remain.
 */
package cn.renravex.szjob.ui.message.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import account.SystemMessageContract;
import app.base.AutoDisposeActivity;
import app.message.SystemMessageAdapter;
import app.presenter2.SystemMessagePresenter;
import app.ui.binding.SystemMessageActivityBinding;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

/**
 * 系统消息：分页列表，下拉刷新替换列表，上拉加载追加到列表。推送的充值消息也打开这里。
 */
public class SystemMessageActivity extends AutoDisposeActivity implements SystemMessageContract.SystemMessageView {

    public SystemMessageActivityBinding binding;
    public SystemMessageAdapter adapter;
    /**
     * Created during construction with this as its view, so it exists before initView runs.
     */
    public SystemMessageContract.SystemMessagePresenter presenter = new SystemMessagePresenter(this);

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = SystemMessageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle("系统消息");
        binding.titleView.setOnBackBtnClickListener(this::onBackClick);
        // refreshListener is set by a field initializer, so it is already assigned when initView
        // runs even though it is declared further down.
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        // Pages after the first load only on an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstResume() {
        // The first load goes through autoRefresh and therefore through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showSystemMessages(PageInfo<SystemMessageItem> pageInfo, boolean isRefresh) {
        List<SystemMessageItem> list;
        boolean allLoaded;
        if (pageInfo != null) {
            list = pageInfo.getList();
            allLoaded = !pageInfo.isHasNextPage();
        } else {
            // A null page counts as an empty list that is not all loaded, so pulling up can still
            // ask for more.
            list = new ArrayList<>();
            allLoaded = false;
        }
        if (isRefresh) {
            adapter.setNewInstance(list);
            // Ends the refresh at once as a success; allLoaded tells the footer whether there is
            // no more data.
            binding.refreshLayout.finishRefresh(0, true, allLoaded);
        } else {
            adapter.addData(list);
            binding.refreshLayout.finishLoadMore(0, true, allLoaded);
        }
    }

    @Override
    public void onLoadError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        // Both indicators end as failures, because the error does not say which direction was
        // loading; the list keeps its data.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Both directions send empty params and differ only in the boolean, which decides
            // whether the list is replaced or appended.
            presenter.loadSystemMessages(new ApiParams(), true);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            presenter.loadSystemMessages(new ApiParams(), false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancel();
    }
}
