/*
 * Search screen for a chosen business type, made of a two-item type picker, stored search history
 * tags and server-provided hot keyword tags. In onFirstResume the stored history is shown and a
 * presenter is created; it loads hot keywords for typeId and reports back through showKeywords or
 * showKeywordError. Choosing another type updates typeId and the label, then reloads keywords
 * through that same presenter, so type clicks rely on onFirstResume having created it. The search
 * button and the keyboard search action pass the trimmed input to doSearch, and history tags pass
 * their text, and doSearch records the keyword in SearchHistory.
 */
package cn.renravex.szjob.ui.common.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import app.base.AutoDisposeActivity;
import app.contract.SearchKeywordContract;
import app.glide.SearchHistory;
import app.picker.BusinessTypeAdapter;
import app.presenter3.SearchKeywordPresenterImpl;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.SearchBusinessType;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;

import java.util.ArrayList;
import java.util.List;

import transform.CollectionUtils;

public class SearchActivity extends AutoDisposeActivity implements SearchKeywordContract.SearchView {

    @BindView(R.id.fl_type) public FrameLayout mFlType;
    @BindView(R.id.rv_type) public RecyclerView mRvType;
    @BindView(R.id.iv_type_sign) public ImageView mIvTypeSign;
    @BindView(R.id.tv_type) public TextView mTvType;
    @BindView(R.id.et_search_input) public EditText mEtSearchInput;
    @BindView(R.id.rl_history) public RelativeLayout mRlHistory;
    @BindView(R.id.tag_search_history) public MultiLineChooseLayout mTagSearchHistory;
    @BindView(R.id.tag_search_hot) public MultiLineChooseLayout mTagSearchHot;

    /**
     * Tracks whether the type panel is open. Only toggleTypeList flips it, which keeps the arrow
     * rotation in step with the panel's visibility.
     */
    public boolean typeListExpanded = false;
    /**
     * Id of the selected business type, passed to every keyword load. setupTypeList sets it to the
     * default type and onTypeItemClick replaces it.
     */
    public int typeId;

    /**
     * Last list given to showKeywords, which onHotItemClick uses to bounds-check tag positions. It
     * stays null until the first load succeeds.
     */
    public List<SearchKeyword> hotKeywords;
    public SearchKeywordContract.SearchPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;

    }

    @Override
    public void onFirstResume() {
        List<String> history = SearchHistory.getHistory();
        // The history block is made visible only when at least one entry is stored; otherwise it
        // keeps its layout visibility.
        if (CollectionUtils.isNotEmpty(history)) {
            mRlHistory.setVisibility(View.VISIBLE);
            mTagSearchHistory.setList(history);
        }
        presenter =new SearchKeywordPresenterImpl(this);
        presenter.loadKeywords(typeId);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupTypeList();
        mTagSearchHistory.setOnItemClickListener(this::onHistoryItemClick);
        mTagSearchHot.setOnItemClickListener(this::onHotItemClick);
    }

    @OnClick(R.id.nav_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.ll_choose_type)
    public void onChooseTypeClick(View view) {
        toggleTypeList();
    }

    @OnClick(R.id.iv_clear_history)
    public void onClearHistoryClick(View view) {
        SearchHistory.clearHistory();
        mRlHistory.setVisibility(View.GONE);
    }

    @OnEditorAction(R.id.et_search_input)
    public void onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions, such as done or next, are ignored here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(mEtSearchInput.getText().toString().trim());
        }
    }

    @OnClick(R.id.tv_do_search)
    public void onSearchClick(View view) {
        doSearch(mEtSearchInput.getText().toString().trim());
    }

    public final int getTypeIndex() {
        // Maps typeId 1 to 0 and any other value, for example 2, to 1.
        return typeId == 1 ? 0 : 1;
    }

    public final void setupTypeList() {
        List<SearchBusinessType> businessTypes = new ArrayList<>();
        // The type built from 2 is added first and becomes the default label and typeId; the type
        // built from 1 goes second.
        SearchBusinessType defaultType = SearchBusinessType.newInstance(2);
        SearchBusinessType secondType = SearchBusinessType.newInstance(1);
        businessTypes.add(defaultType);
        businessTypes.add(secondType);
        mTvType.setText(defaultType.getName());
        typeId = defaultType.getId();

        // Two columns put both types on one row.
        mRvType.setLayoutManager(new GridLayoutManager(this, 2));
        // With no item animator, selection changes redraw without the default change animation.
        mRvType.setItemAnimator(null);
        BusinessTypeAdapter adapter = new BusinessTypeAdapter();
        // The lambda passes the typed adapter along so the click handler can move its selection
        // marker.
        adapter.setOnItemClickListener((adapter1, view, position) -> onTypeItemClick(adapter, adapter1, view, position));
        adapter.setNewData(businessTypes);
        mRvType.setAdapter(adapter);
    }

    private void onTypeItemClick(BusinessTypeAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // A null item leaves the selection, the label and typeId unchanged.
        SearchBusinessType item = (SearchBusinessType) adapter1.getItem(position);
        if (item == null) {
            return;
        }
        adapter.setSelectedPosition(position);
        // The items are clicked while the panel is shown, so this flip closes it and turns the
        // arrow back.
        toggleTypeList();
        mTvType.setText(item.getName());
        typeId = item.getId();
        // Hot keywords are reloaded for the new type; presenter must already exist, which
        // onFirstResume ensures.
        presenter.loadKeywords(typeId);
    }

    private void onHistoryItemClick(int position, String keywords) {
        doSearch(keywords);
    }

    private void onHotItemClick(int position, String keywords) {
        // Ignores clicks that arrive before any keywords have loaded, or whose index lies past the
        // current list, such as position 5 when there are 5 keywords.
        if (hotKeywords == null || position >= hotKeywords.size()) {
            return;
        }
        // Only records the tapped keyword in history; it does not go through doSearch.
        SearchHistory.addKeyword(keywords);
    }

    @Override
    public void showKeywords(List<SearchKeyword> keywordList) {
        // keywordList must not be null, because the loop below iterates it.
        hotKeywords = keywordList;
        List<String> keywords = new ArrayList<>();
        for (SearchKeyword keyword : keywordList) {
            keywords.add(keyword.getKeyWord());
        }
        mTagSearchHot.setList(keywords);
    }

    @Override
    public void showKeywordError(HttpException e) {
        // Shows the error's display message as a toast; the hot tags keep whatever they showed
        // before.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    public final void toggleTypeList() {
        // Opening shows the panel and rotates the arrow from 0 to 180 degrees; closing hides it
        // and rotates back. The flag is written only after the view change.
        boolean target = !typeListExpanded;
        if (target) {
            mFlType.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mIvTypeSign, "rotation", 0, 180).start();
        } else {
            mFlType.setVisibility(View.GONE);
            ObjectAnimator.ofFloat(mIvTypeSign, "rotation", 180, 0).start();
        }
        typeListExpanded = target;
    }

    public final void doSearch(String keyword) {
        // Every keyword is handed to SearchHistory as given, including an empty string left after
        // trimming.
        SearchHistory.addKeyword(keyword);
    }


}
