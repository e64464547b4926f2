/*
 * Lists system messages of one type in a pull-to-refresh list, where load-more happens only when
 * the user pulls up. The refresh layout's listener asks the presenter for a page and says whether
 * it is a refresh; the presenter answers through showSystemMessages or onLoadError. msgType comes
 * from the launching intent; it is the only request parameter and also picks the title.
 */
package cn.renravex.szjob.ui.message.activity;

import app.message.SystemMessageAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import account.SystemMessageContract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.AutoDisposeActivity;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.SystemMessagePresenter;

public class SystemHintActivity extends AutoDisposeActivity implements SystemMessageContract.SystemMessageView {

    /**
     * Intent key for the message type. The values 1 and 2 pick different titles, and any value is
     * sent as the request's type.
     */
    public static final String EXTRA_TYPE = "extra_type";

    @BindView(R.id.title_view) public TitleView mTitleView;
    @BindView(R.id.refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_msg) public RecyclerView mRvMsg;

    public SystemMessageAdapter adapter;

    /**
     * Created during construction with this activity as its view, before any views are bound.
     */
    public SystemMessageContract.SystemMessagePresenter presenter = new SystemMessagePresenter(this);

    public int msgType;

    @Override
    public int getLayoutId() {
        return R.layout.msg_activity_system_hint;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.msg_system_hint_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);

        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        // Load-more then starts only when the user pulls up, not when the list is scrolled to its
        // end.
        mRefreshLayout.setEnableAutoLoadMore(false);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0. Every value except 2 keeps the hint title.
            msgType = intent.getIntExtra(EXTRA_TYPE, 0);
            if (msgType == 1) {
                mTitleView.setTitle(R.string.msg_system_hint_title);
            } else if (msgType == 2) {
                mTitleView.setTitle(R.string.msg_system_notice_title);
            }
        }

        mRvMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter();
        mRvMsg.setAdapter(adapter);
    }

    @Override
    public void onFirstResume() {
        // autoRefresh shows the header and fires onRefresh, which sends the first request.
        mRefreshLayout.autoRefresh();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showSystemMessages(PageInfo<SystemMessageItem> pageInfo, boolean isRefresh) {

        List<SystemMessageItem> list;
        boolean allLoaded;

        // A null page counts as an empty result that is not the last page, so the footer still
        // allows another load-more.
        if (pageInfo != null) {
            list = pageInfo.getList();
            allLoaded = !pageInfo.isHasNextPage();
        } else {
            list = new ArrayList<>();
            allLoaded = false;
        }

        // A refresh replaces the list and a load-more appends to it. For example, a page with
        // hasNextPage false gives allLoaded true, and the finish call then marks that there is no
        // more data.
        if (isRefresh) {
            adapter.setNewInstance(list);
            mRefreshLayout.finishRefresh(0, true, allLoaded);
        } else {
            adapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, allLoaded);
        }

    }

    @Override
    public void onLoadError(HttpException e) {
        // A toast is shown on error, and any active refresh or load-more is finished as failed.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    /**
     * Only the type is sent; no paging value is part of these params.
     */
    public final ApiParams buildRequestParams() {
        return new ApiParams().fluentPut("type", msgType);
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            presenter.loadSystemMessages(buildRequestParams(), true);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            presenter.loadSystemMessages(buildRequestParams(), false);
        }
    };

}
