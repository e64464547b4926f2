/*
 * Shows a two-column picker of work types, with parent categories on the left and their child
 * groups on the right, and limits how many can be selected using the maximum passed in the Intent.
 * The presenter is asked for data on first resume and again for each search or cleared search, and
 * bindWorkTypes rebuilds both lists from the returned WorkTypeDTO, putting a made-up recent-browse
 * entry first when there is one. Tapping a category smooth-scrolls the right list, and scrolling
 * the right list moves the left selection; scrollLocked keeps these two from fighting. Back, the
 * search view's back action and the confirm button all return the current selection.
 */
package cn.renravex.szjob.ui.common.activity;

import transform.CollectionUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.AutoDisposeActivity;

import app.contract.WorkTypeContract;

import app.glide.RecyclerViewUtils;

import picker.CategoryAdapter;
import app.picker.WorkTypeAdapter;

import app.presenter3.WorkTypePresenterImpl;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.common.bean.WorkTypeCategory;
import cn.renravex.szjob.ui.common.bean.WorkTypeDTO;
import cn.renravex.szjob.widget.SnapFreeSmoothScroller;
import cn.renravex.szjob.widget.WorkTypeSearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseWorkTypeActivity extends AutoDisposeActivity implements WorkTypeContract.WorkTypeView {
    public static final String RESULT_DATA = "result_data";  // 返回结果
    public static final String EXTRA_MAX_SELECT = "extra_max_select";    // 可选的最多工种数
    public static final String EXTRA_SELECT_LIST = "extra_select_list";  // 选择的工种列表

    @BindView(R.id.title_view)
    public WorkTypeSearchView mSearchView;
    @BindView(R.id.rv_category)
    public RecyclerView mRvCategory;
    @BindView(R.id.rv_child)
    public RecyclerView mRvChild;
    public WorkTypeAdapter childAdapter;
    public CategoryAdapter categoryAdapter;
    public WorkTypeContract.WorkTypePresenter presenter;
    /**
     * Preselected work types from the Intent; bindWorkTypes uses them once to expand their groups
     * and then sets this to null, so later reloads do not expand them again.
     */
    public List<WorkType> selectedTypes;
    /**
     * Created lazily and reused for every programmatic scroll of its list.
     */
    public SnapFreeSmoothScroller categorySmoothScroller;
    public SnapFreeSmoothScroller childSmoothScroller;
    public boolean scrollLocked = false;   // 当左边列表滚动时，表记右边的列表不要主动滚动，否则会冲突
    public boolean searching = false;      // 是否有搜索事件

    @Override
    public int getLayoutId() {
        return R.layout.choose_worktype_activity;
    }

    @Override
    public void onFirstResume() {
        presenter = new WorkTypePresenterImpl(this);
        // An empty keyword requests the full, unfiltered data.
        presenter.submitWorkType("", true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stays -1 when there is no Intent or no such extra, and is passed to the adapter
        // unchanged as the selection limit.
        int maxSelect = -1;
        Intent intent = getIntent();
        if (intent != null) {
            maxSelect = getIntent().getIntExtra(EXTRA_MAX_SELECT, -1);
            // Null if the extra is missing; bindWorkTypes checks for that.
            selectedTypes = getIntent().getParcelableArrayListExtra(EXTRA_SELECT_LIST);
        }

        mSearchView.setOnBackListener(this::returnSelection);
        mSearchView.setOnSearchListener(this::onSearch);
        mSearchView.setOnClearInputListener(this::onSearchCleared);

        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setAnimationsEnabled(mRvCategory, false);
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        mRvCategory.setAdapter(categoryAdapter);

        mRvChild.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setAnimationsEnabled(mRvChild, false);
        childAdapter = new WorkTypeAdapter();
        childAdapter.setMaxSelection(maxSelect);
        childAdapter.setOnItemChildClickListener(this::onChildItemChildClick);
        mRvChild.setAdapter(childAdapter);

        // scrollListener is a field initialised when the object is constructed, so it already
        // exists when this line runs.
        mRvChild.addOnScrollListener(scrollListener);
    }

    /**
     * Once set, searching makes every later bind expand all groups; this class never sets it back
     * to false.
     */
    private void onSearch(String query) {
        searching = true;
        loadWorkTypes(query);
    }

    /**
     * Clearing the query still counts as a search, so the full list reloads with all groups
     * expanded.
     */
    private void onSearchCleared() {
        searching = true;
        loadWorkTypes("");
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        categoryAdapter.setSelectedPosition(position);
        // Locks before scrolling so that onScrolled ignores the events this programmatic scroll
        // produces; the lock is released when the right list goes idle.
        scrollLocked = true;
        scrollChildToCategory(position);
    }

    private void onChildItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the tv_more child view toggle a group; other child views are ignored.
        if (view.getId() == R.id.tv_more) {
            // 显示/隐藏子节点
            childAdapter.toggleExpand(position);
        }
    }

    /**
     * Keeps the left category selection in step with whatever the user scrolls to in the right
     * list.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当前正在按程序调整 滚动位置 时，可以先忽略滚动事件，调整完毕后，滚动状态会变成 SCROLL_STATE_IDLE
            if (scrollLocked && newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollLocked = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // 使用左边列表调整右边滚动时，忽略滚动过程中的事件
            if (scrollLocked) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // 确定用户滚动到的 子工种 当前所属的父工种，从而确定父工种的滚动位置
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // The first visible right-hand row's id is the category id looked up; rows flagged as
            // recent-browse use -10003 instead, so a recent item at the top selects the
            // recent-browse category.
            WorkType workType = childAdapter.getItem(firstVisibleItem);
            if (workType == null) {
                return;
            }
            long parentId = workType.getId();
            if (workType.isRecentBrowse()) {
                parentId = -10003L;
            }
            // The position returned by getPositionById is used directly for both the scroll and
            // the selection.
            int categoryPosition = categoryAdapter.getPositionById(parentId);
            scrollCategoryTo(categoryPosition);
            categoryAdapter.setSelectedPosition(categoryPosition);
        }
    };

    public final void loadWorkTypes(String keyword) {
        // Reads the presenter into a local and returns if onFirstResume has not created it yet, so
        // a search made before then is dropped.
        final WorkTypeContract.WorkTypePresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        presenter.submitWorkType(keyword, true);

    }

    /**
     * Scrolls the left list with a SnapFreeSmoothScroller aimed at an adapter position, and skips
     * startSmoothScroll if no layout manager is set.
     */
    public final void scrollCategoryTo(int position) {
        if (categorySmoothScroller == null) {
            categorySmoothScroller = new SnapFreeSmoothScroller(this);
        }
        categorySmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = mRvCategory.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(categorySmoothScroller);
        }
    }

    public final void scrollChildToCategory(int position) {
        // Maps the category to the adapter position of its group in the right list; a negative
        // position stops here without scrolling.
        long parentId = categoryAdapter.getItem(position).getId();
        int childPosition = childAdapter.getParentPosition(parentId);
        if (childPosition < 0) {
            return;
        }

        if (childSmoothScroller == null) {
            childSmoothScroller = new SnapFreeSmoothScroller(this);
        }
        childSmoothScroller.setTargetPosition(childPosition);
        RecyclerView.LayoutManager layoutManager = mRvChild.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(childSmoothScroller);
        }
    }

    @OnClick(R.id.tv_clear)
    public void onClearClick() {
        // Only clears the selection; the activity stays open.
        childAdapter.clearSelected();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        returnSelection();
    }

    /**
     * getSelectedList must return an ArrayList for this cast to succeed; the result code is
     * RESULT_OK even when nothing is selected.
     */
    public final void returnSelection() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(RESULT_DATA, (ArrayList<WorkType>) childAdapter.getSelectedList());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Back never cancels: like confirm, it returns the current selection with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        returnSelection();
    }

    @Override
    public void showWorkType(WorkTypeDTO data) {
        bindWorkTypes(data);
    }

    @Override
    public void showWorkTypeError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    /**
     * Rebuilds both lists completely from data; when a recent-browse entry exists it goes first in
     * both lists, so category 0 and child group 0 belong together.
     */
    public final void bindWorkTypes(WorkTypeDTO data) {
        List<WorkType> childList = new ArrayList<>();
        // 顶层分类
        List<WorkType> parents = new ArrayList<>();

        // 最近浏览结果
        List<WorkType> recentBrowses = data.getRecentBrowse();
        if (CollectionUtils.isNotEmpty(recentBrowses)) {
            // 把"最近浏览"转换成一个父工种，和一个子工种
            WorkType recentParent = new WorkTypeCategory();
            // The parent and the child share id -10003, so that getPositionById and
            // getParentPosition can match one to the other, and onScrolled maps recent rows back
            // to it.
            recentParent.setId(-10003L);
            recentParent.setName("最近浏览");
            parents.add(recentParent);

            WorkType recentChild = new WorkType();
            recentChild.setId(-10003L);
            recentChild.setName("最近浏览");

            if (CollectionUtils.isNotEmpty(recentBrowses)) {
                // 转换成包含子工种的结构
                for (WorkType workType : recentBrowses) {
                    // Flagging each recent item lets onScrolled map it to the recent-browse
                    // category instead of looking it up by its own id.
                    workType.setRecentBrowse(true);
                }
            }
            recentChild.setChildList(recentBrowses);
            childList.add(recentChild);
        }

        parents.addAll(data.getParentTypes());
        categoryAdapter.setList(parents);
        // Selection starts at the first category on every bind.
        if (parents.size() > 0) {
            categoryAdapter.setSelectedPosition(0);
        }

        childList.addAll(data.getAllTypes());
        childAdapter.setList(childList);
        // A search expands every group so its matches are visible; otherwise any preselected types
        // expand their groups, and only on the first bind.
        if (searching) {
            childAdapter.expandAll();
        } else if (selectedTypes != null) {
            // 展开选中结点，用户选中
            childAdapter.expandSelected(selectedTypes);
            selectedTypes = null;   // 释放
        }
    }
}
