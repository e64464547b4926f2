/*
 * Shows the user's collections as three swipeable pages, recruitment, job seeking and project
 * information, under a tab strip and a title bar with only a back action. initData2 reads the
 * requested start page, builds the fragments and their tab labels in one matching order and links
 * the tabs to the pager. onFirstResume then moves to that page. A dial waiting on a successful
 * result with request code 9001 is resumed through DialHelper.
 */
package cn.renravex.szjob.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.collected.CollectedProjectFragment;

import butterknife.BindView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.fragment.CollectedFindjobFragment;
import cn.renravex.szjob.ui.me.fragment.CollectedRecruitFragment;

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

@Route(name = "my_collection_list")
public class CollectedListActivity extends BaseActivity {
    public static final String EXTRA_TYPE = "extra_type";
    @BindView(R.id.title_view_findjob)
    public TitleView titleViewFindjob;
    @BindView(R.id.tabLayout)
    public DslTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;

    public int extraType = -1;

    @Override
    public void onFirstResume() {
        // Only 0 and 1 move the pager; -1 from a missing extra, 2 or any other value keep the page
        // it already shows.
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
        // Held only as a local, since no later code here reaches the fragments again; the adapter
        // receives the list.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(CollectedRecruitFragment.newInstance());
        fragments.add(CollectedFindjobFragment.newInstance());
        fragments.add(CollectedProjectFragment.newInstance());
        FragmentPageAdapter pagerAdapter = new FragmentPageAdapter(this, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Labels pair with fragments by position, so tab i names page i; both lists must change
        // together.
        String[] tabs = new String[]{"招工信息", "求职信息", "工程信息"};
        for (String tab : tabs) {
            TextView textView = new TextView(this);
            textView.setText(tab);
            textView.setGravity(Gravity.CENTER);
            mTabLayout.addView(textView);
        }
        mTabLayout.setupViewPager(new ViewPager2Delegate(mViewPager, mTabLayout, null));
    }

    public void initTitleBar() {
        titleViewFindjob.setTitle(getResources().getString(R.string.me_collected_list));
        titleViewFindjob.setOnBackBtnClickListener(this::onBackClick);
    }

    private void onBackClick(final View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拨打电话授权返回
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            // Other request codes or non-OK results only reach the base class call above.
            DialHelper.getInstance().dialPending(CollectedListActivity.this);
        }
    }
}
