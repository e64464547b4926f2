/*
 * Lists documents in a paged, pull-to-refresh list with a search box, a category drawer and a row
 * of quick tags as the list header. Every load goes through loadDocs. It combines the current
 * keyword with either the chosen category or the quick tag and asks the presenter for the first
 * page (refresh) or the next page. Results come back to showDocs or onLoadMoreError with the same
 * flag, so the matching spinner is closed. Picking a category clears the quick tag, and picking a
 * quick tag clears the category. Tapping a row opens DocDetailActivity, and a row's download view
 * opens the share dialog.
 */
package cn.renravex.szjob.ui.doc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.DocShareDialog;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.doc.bean.DocDownloadInfo;
import cn.renravex.szjob.ui.doc.bean.DocListItem;
import cn.renravex.szjob.widget.ChooseDocCategoryDrawer;
import cn.renravex.szjob.widget.DocHomeSearchView;
import cn.renravex.szjob.widget.QuickTagHeader;
import cn.renravex.szjob.widget.bean.DocCategory;
import cn.renravex.szjob.widget.bean.QuickTag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;

import app.doc.ui.DocListAdapter;

import doc.contract.DocListContract;

import document.DocListPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 文档首页Activity
 */
public class DocHomeActivity extends AutoDisposeActivity implements DocListContract.DocListView {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.search_view)
    public DocHomeSearchView mSearchView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_doc)
    public RecyclerView mRv;

    /**
     * Null until initData2 creates it and adds it as the adapter's header. showQuickTags writes
     * into it.
     */
    public QuickTagHeader quickTagHeader;
    public DocListAdapter adapter;
    public DocListContract.DocListPresenter presenter = new DocListPresenter(this);

    /**
     * Latest search text. It stays null until the first search, and a null keyword is sent as an
     * empty string.
     */
    @Nullable
    public String keyword;

    /**
     * The selection handlers leave at most one of category and quickTag set. If both were
     * non-null, loadDocs would prefer the category.
     */
    @Nullable
    public DocCategory category = null;
    @Nullable
    public QuickTag quickTag;

    /**
     * Pulling down reloads page one and pulling up asks for the next page. Both go through the
     * static refreshDocs.
     */
    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            refreshDocs(DocHomeActivity.this, true);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            refreshDocs(DocHomeActivity.this, false);
        }
    };

    public OnItemClickListener itemClickListener = (adapter, view, position) -> onItemClick(adapter, view, position);
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item yields null, and that tap is ignored.
        DocListItem item = (DocListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(this, DocDetailActivity.class);
        intent.putExtra(DocDetailActivity.EXTRA_ID, item.getId());
        startActivity(intent);
    }

    public OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> onItemChildClick(adapter, view, position);
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DocListItem item = (DocListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the tv_download child is handled. Other child clicks do nothing.
        if (view.getId() == R.id.tv_download) {
            DocDownloadInfo downloadInfo = DocDownloadInfo.convert(item);
            new DocShareDialog(downloadInfo).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.doc_activity_home;
    }

    @Override
    public void onFirstResume() {
        // No keyword or filter is set yet, so this first load sends an empty keyword and category
        // -1.
        presenter.refresh();
        loadDocs(true);
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.doc_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);

        mSearchView.setOnSearchListener(this::onSearch);
        mSearchView.setOnCategoryClickListener(this::showCategoryDrawer);

        // SmartRefreshLayout 设置
        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);


        adapter = new DocListAdapter();
        // Keeps the quick-tag header visible even when the list is empty.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        adapter.setOnItemClickListener(itemClickListener);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        // 设置标签头布局
        quickTagHeader = new QuickTagHeader(this);
        // The header lives outside the data rows, so setNewInstance in showDocs does not remove
        // it.
        adapter.addHeaderView(quickTagHeader);
        quickTagHeader.setOnItemClickListener(this::onQuickTagSelected);
    }

    @Override
    public void showDocs(PageInfo<DocListItem> data, boolean refresh) {
        List<DocListItem> items;
        boolean noMore;
        // A null page shows as an empty list with noMore false, so load-more stays available for
        // another try.
        if (data != null) {
            items = data.getList();
            noMore = !data.isHasNextPage();
        } else {
            items = new ArrayList<>();
            noMore = false;
        }

        // A refresh replaces the whole list, and a load-more appends the page. Finishing with
        // delay 0, success true and noMore turns off further load-more once the server reports no
        // next page.
        if (refresh) {
            adapter.setNewInstance(items);
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            adapter.addData(items);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }

    }

    @Override
    public void showQuickTags(List<QuickTag> data) {
        quickTagHeader.setData(data);
    }

    @Override
    public void onListError(HttpException ex) {
        // This error path only shows a toast and does not touch either spinner.
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onLoadMoreError(HttpException ex, boolean refresh) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
        // Closes whichever spinner the failed request belongs to, so the layout does not stay
        // stuck loading.
        if (refresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Static bridge that the anonymous listener uses to call loadDocs on the activity.
     */
    public static void refreshDocs(DocHomeActivity activity, boolean refresh) {
        activity.loadDocs(refresh);
    }


    public final void loadDocs(boolean refresh) {
        long catId;
        // The category id wins when present. A category with a null id falls back to the quick
        // tag, and with neither the filter is -1. Example: no category and a tag with id 7 sends
        // 7.
        if (category != null && category.getId() != null) {
            catId = category.getId();
        } else if (quickTag != null) {
            catId = quickTag.getId();
        } else {
            catId = -1;
        }
        presenter.loadDocs(StringUtils.orDefault(keyword, ""), catId, refresh);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearch(String keyword) {
        this.keyword = keyword;
        // autoRefresh plays the pull-down animation and fires onRefresh, which reloads page one
        // with the new keyword.
        mRefreshLayout.autoRefresh();
    }

    private void showCategoryDrawer() {
        // The current category is passed so the drawer can mark it. The callback clears the quick
        // tag both in the header and in quickTag before storing the new category.
        ChooseDocCategoryDrawer.Launcher.show(this, this.category, (category) -> {
            quickTagHeader.clearSelection();
            this.quickTag = null;
            this.category = category;
            mRefreshLayout.autoRefresh();
            // The callback is a Kotlin function type that returns Unit, so it must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private void onQuickTagSelected(@NonNull QuickTag item) {
        this.category = null;
        this.quickTag = item;
        // Loads page one directly instead of calling autoRefresh, so no pull-down animation is
        // shown. The keyword is kept.
        loadDocs(true);
    }
}
