/*
 * A filter screen with three 3-column grids: identity, identity level and nationality. The level
 * grid shows the children of the selected identity, and is hidden when there are none. The option
 * lists and any previous filter are read from the intent on first resume, not in initData2. Each
 * list that is shown gets a "不限" entry at the front. Confirm writes the selected ids, or -1, into
 * the filter and returns it as RESULT_DATA with RESULT_OK.
 */
package cn.renravex.szjob.ui.findjob.activity;

import transform.CollectionUtils;

import app.findjob.adapter.FilterIdentityAdapter;
import app.findjob.adapter.FilterIdentityLevelAdapter;
import app.findjob.adapter.NationalityAdapter;
import app.recruitment.list.PlaceholderContract;
import app.base.AutoDisposeActivity;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.findjob.bean.FilterIdentity;
import cn.renravex.szjob.ui.findjob.bean.FilterIdentityLevel;
import cn.renravex.szjob.ui.findjob.bean.FindJobFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.renravex.szjob.widget.DividerDecoration;

import app.glide.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 找工作筛选页
 */
public class FindJobFilterActivity extends AutoDisposeActivity implements PlaceholderContract.PlaceholderView {

    /**
     * The two input lists, the previous filter passed in under EXTRA_RESULT, and the key under
     * which the updated filter is returned.
     */
    public static final String EXTRA_DATA_IDENTITY = "extra_data_identity";
    public static final String EXTRA_DATA_NATION = "extra_data_nation";
    public static final String EXTRA_RESULT = "extra_result";
    public static final String RESULT_DATA = "result_data";

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.rv_identity)
    public RecyclerView mRvIdentity;
    @BindView(R.id.ll_identity_level)
    public LinearLayout mLlIdentityLevel;
    @BindView(R.id.rv_identity_level)
    public RecyclerView mRvIdentityLevel;
    @BindView(R.id.recycler_view_nations)
    public RecyclerView mRvNations;
    @BindView(R.id.ll_btn)
    public LinearLayout mLlBtnResult;

    //身份
    public FilterIdentityAdapter identityAdapter;
    public FilterIdentityLevelAdapter levelAdapter;
    //国籍
    public NationalityAdapter nationAdapter;

    /**
     * Filled from the intent. The "不限" entries are inserted into these same lists at index 0.
     */
    public ArrayList<FilterIdentity> identities;
    public ArrayList<NationalityBean> nations;

    /**
     * The previous filter, or null. onConfirmClick updates this same object, so any other fields
     * it carries go back as they were received.
     */
    public FindJobFilter filter;

    @Override
    public int getLayoutId() {
        return R.layout.findjob_choose_options_activity;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(getResources().getString(R.string.choose_option_title));
        mTitleView.setOnBackBtnClickListener(this::onBackClick);

        // 身份
        RecyclerViewUtils.setAnimationsEnabled(mRvIdentity,false);
        mRvIdentity.setLayoutManager(new GridLayoutManager(this, 3));
        DividerDecoration decoration = new DividerDecoration.Builder(this)
                .setHorizontalSpacing(ScreenUtils.dp2px(this, 28))
                .setVerticalSpacing(ScreenUtils.dp2px(this, 15))
                .build();
        mRvIdentity.addItemDecoration(decoration);
        identityAdapter = new FilterIdentityAdapter();
        identityAdapter.setOnItemClickListener((adapter, view, position) -> onIdentityItemClick(adapter, view, position));
        mRvIdentity.setAdapter(identityAdapter);

        // 身份等级
        RecyclerViewUtils.setAnimationsEnabled(mRvIdentityLevel,false);
        mRvIdentityLevel.setLayoutManager(new GridLayoutManager(this, 3));
        DividerDecoration decoration2 = new DividerDecoration.Builder(this)
                .setHorizontalSpacing(ScreenUtils.dp2px(this, 28))
                .setVerticalSpacing(ScreenUtils.dp2px(this, 15))
                .build();
        mRvIdentityLevel.addItemDecoration(decoration2);
        levelAdapter = new FilterIdentityLevelAdapter();
        // Level taps arrive through the child-click listener, so they fire only for the child
        // views the level adapter makes clickable.
        levelAdapter.setOnItemChildClickListener((adapter, view, position) -> onLevelItemClick(adapter, view, position));
        mRvIdentityLevel.setAdapter(levelAdapter);

        // 国籍
        RecyclerViewUtils.setAnimationsEnabled(mRvNations,false);
        mRvNations.setLayoutManager(new GridLayoutManager(this, 3));
        nationAdapter = new NationalityAdapter();
        mRvNations.setAdapter(nationAdapter);
        nationAdapter.setOnItemClickListener((adapter, view, position) -> onNationItemClick(adapter, view, position));
    }

    @Override
    public void onFirstResume() {
        if (getIntent() != null) {
            identities = getIntent().getParcelableArrayListExtra(EXTRA_DATA_IDENTITY);
            nations = getIntent().getParcelableArrayListExtra(EXTRA_DATA_NATION);
            filter = getIntent().getParcelableExtra(EXTRA_RESULT);
        }

        // An empty or missing identity list leaves the grid empty, with no "不限" entry. The level
        // grid is also left as the layout defines it.
        if (CollectionUtils.isNotEmpty(identities)) {
            identities.add(0, createUnlimitedIdentity());
            identityAdapter.setList(identities);
            // The identity is restored first, because the level options come from the selected
            // identity's children. The level is restored only when those children exist.
            if (filter != null) {
                identityAdapter.selectById(filter.getIdentityId());
                List<FilterIdentityLevel> children = identityAdapter.getSelectedChildren();
                if (CollectionUtils.isNotEmpty(children)) {
                    mLlIdentityLevel.setVisibility(View.VISIBLE);
                    levelAdapter.setList(children);
                    levelAdapter.selectBySubId(filter.getIdentityLevelId());
                } else {
                    mLlIdentityLevel.setVisibility(View.GONE);
                }
            }
        }

        // A null nation list is replaced with an empty list, so the "不限" entry is always shown.
        if (nations == null) {
            nations = new ArrayList<>();
        }

        nations.add(0, createUnlimitedNation());
        nationAdapter.setList(nations);

        if (filter != null) {
            nationAdapter.selectById(filter.getNationId());
        }
    }

    @OnClick(R.id.tv_clear)
    public void onClearClick() {
        // Only the selections are cleared. The level grid keeps its current items and visibility.
        identityAdapter.clearSelection();
        levelAdapter.clearSelection();
        nationAdapter.clearSelection();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirmClick() {
        if (filter == null) {
            filter = new FindJobFilter();
        }
        // 身份
        FilterIdentity identity = identityAdapter.getSelectedItem();
        if (identity != null) {
            filter.setIdentityId(identity.getId());
        } else {
            filter.setIdentityId(-1);
        }
        FilterIdentityLevel level = levelAdapter.getSelectedItem();
        if (level != null) {
            filter.setIdentityLevelId(level.getSubId());
        } else {
            filter.setIdentityLevelId(-1);
        }

        // 国籍
        NationalityBean item = nationAdapter.getSelectedItem();
        if (item != null) {
            filter.setNationId(item.getId());
        } else {
            filter.setNationId(-1);
        }

        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, filter);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Selects the tapped identity and clears the level selection. It then loads the identity's
     * children into the level grid, or hides and empties the grid when there are none.
     */
    private void onIdentityItemClick(BaseQuickAdapter adapter, View view, int position) {
        @SuppressWarnings("unchecked")
        FilterIdentity data = (FilterIdentity) adapter.getItem(position);
        if (data == null) {
            return;
        }

        identityAdapter.selectPosition(position);
        List<FilterIdentityLevel> children = data.getChild();
        if (CollectionUtils.isNotEmpty(children)) {
            mLlIdentityLevel.setVisibility(View.VISIBLE);

            levelAdapter.clearSelection();
            levelAdapter.setList(children);
        } else {
            mLlIdentityLevel.setVisibility(View.GONE);

            levelAdapter.clearSelection();
            levelAdapter.setList(null);
        }
    }

    @SuppressWarnings("unchecked")
    private void onLevelItemClick(BaseQuickAdapter adapter, View view, int position) {
        FilterIdentityLevel data = (FilterIdentityLevel) adapter.getItem(position);
        if (data == null) {
            return;
        }

        levelAdapter.selectPosition(position);
    }

    private void onNationItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selects by position alone. Unlike the other two handlers, it has no null-item check.
        nationAdapter.selectPosition(position);
    }

    public final FilterIdentity createUnlimitedIdentity() {
        FilterIdentity identity = new FilterIdentity();
        // -1 is the same value onConfirmClick writes when no identity is selected.
        identity.setId(-1);
        identity.setName("不限");
        return identity;
    }

    public final NationalityBean createUnlimitedNation() {
        NationalityBean nation = new NationalityBean();
        // -2 differs from the -1 written when no nation is selected.
        nation.setId(-2);
        nation.setNationalityName("不限");
        return nation;
    }
}
