/*
 * Shows browsing history as three swipeable pages, recruitment, job seeking and project
 * information, each backed by a fragment under a tab strip and a title bar with a clear-all
 * action. initData2 reads the requested start page from the intent, builds the fragments and tab
 * labels in one shared order and links the tabs to the pager. onFirstResume then jumps to the
 * requested page. The clear action asks the page now showing to open its own delete-all dialog, so
 * list order, tab order and the index cases in clearCurrentHistory must agree.
 */
package cn.renravex.szjob.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.collected.ProjectInfoListFragment;

import butterknife.BindView;

import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.fragment.BrowseFindjobFragment;
import cn.renravex.szjob.ui.me.fragment.BrowseRecruitFragment;

import com.angcyo.tablayout.DslTabLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.route.Route;

import app.adapter2.FragmentPageAdapter;

import app.glide.DialHelper;

import app.base.BaseActivity;
import app.base.BaseFragment;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

@Route(name = "my_view_history_list")
public class BrowseRecordListActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "extra_type";

    @BindView(R.id.title_view_findjob)
    public TitleView titleViewFindjob;
    @BindView(R.id.tabLayout)
    public DslTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;

    /**
     * Kept as a field because clearCurrentHistory later fetches entries by index and casts them: 0
     * must stay the recruitment page, 1 the job page, 2 the project page.
     */
    public List<BaseFragment> fragments;
    public int extraType = -1;

    @Override
    public void onFirstResume() {
        // Only 0 and 1 are handled, so -1 from a missing extra, 2 or any other value leave the
        // current page unchanged; false switches without the scroll animation.
        switch (extraType) {
            case 0:
                mViewPager.setCurrentItem(0, false);
                break;
            case 1:
                mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_collected_list_activity;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        extraType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        initTitleBar();
        fragments = new ArrayList<>();
        fragments.add(BrowseRecruitFragment.newInstance());
        fragments.add(BrowseFindjobFragment.newInstance());
        fragments.add(ProjectInfoListFragment.newInstance());

        FragmentPageAdapter pagerAdapter = new FragmentPageAdapter(this, fragments);
        mViewPager.setAdapter(pagerAdapter);

        // One label per fragment in the same order, so tab i names page i; adding a page means
        // adding a label here too.
        String[] tabs = new String[]{"招工信息", "求职信息", "工程信息"};
        for (String tab : tabs) {
            TextView textView = new TextView(this);
            textView.setText(tab);
            textView.setGravity(Gravity.CENTER);
            mTabLayout.addView(textView);
        }

        mTabLayout.setupViewPager(new ViewPager2Delegate(mViewPager, mTabLayout, null));
    }

    public final void initTitleBar() {
        titleViewFindjob.setTitle(getResources().getString(R.string.me_func_history));
        titleViewFindjob.setOnBackBtnClickListener(this::onBackClick);
        titleViewFindjob.addRightText(getString(R.string.act_clear_all), this::onClearClick)
                .setTextColor(getResources().getColor(R.color.sz_primary));
    }

    private void onBackClick(final View v) {
        finish();
    }

    private void onClearClick(final View v) {
        // When ClickFilter reports a rapid click the tap is ignored, so a burst of taps does not
        // open the delete dialog repeatedly.
        if (ClickFilter.isRapidClick(v)) return;
        clearCurrentHistory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拨打电话授权返回
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            // Only a successful result for request code 9001 resumes the pending dial through
            // DialHelper; any other result ends after the base handling above.
            DialHelper.getInstance().dialPending(BrowseRecordListActivity.this);
        }
    }

    public final void clearCurrentHistory() {
        // Chooses the handler from the page currently shown; because entries are cast by index,
        // reordering the fragments list without changing these cases throws ClassCastException.
        // Any other index does nothing.
        switch (mViewPager.getCurrentItem()) {
            case 0: {
                BrowseRecruitFragment fragment = (BrowseRecruitFragment) fragments.get(0);
                fragment.showDeleteAllDialog();
                break;
            }
            case 1: {
                BrowseFindjobFragment fragment = (BrowseFindjobFragment) fragments.get(1);
                fragment.showDeleteAllDialog();
                break;
            }
            case 2: {
                ProjectInfoListFragment fragment = (ProjectInfoListFragment)
                        fragments.get(2);
                fragment.showClearAllDialog();
                break;
            }
            default:
                break;
        }
    }
}
