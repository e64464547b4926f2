/*
 * Shows a full-screen pager of images whose URLs come in the launching Intent, starting at a given
 * index, with an indicator built from the 1-based page number and the page count that updates on
 * each page change. onCreate reads the extras before calling super.onCreate, can add a watermark
 * processing query to qualifying URLs, and restores the saved page index. ImagePagerAdapter builds
 * one ImageFragment for each URL in the list it is given, and the current page is saved when state
 * is saved.
 */
package cn.renravex.szjob.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ImageViewPager;

import com.gyf.immersionbar.ImmersionBar;

import app.base.BaseActivity;

import cn.renravex.szjob.ui.common.fragment.ImageFragment;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

public class ImagePagerActivity extends BaseActivity {
    /**
     * Bundle key for the current page; onSaveInstanceState writes it and onCreate reads it back.
     */
    public static final String STATE_POSITION_KEY = "STATE_POSITION";
    public static final String INDEX_KEY = "image_index";
    public static final String URLS_KEY = "image_urls";
    public static final String WATERMARK_KEY = "image_watermark";

    @BindView(R.id.image_view_pager)
    public ImageViewPager mPager;
    @BindView(R.id.tv_imagepager_indicator)
    public TextView mIndicator;

    public final String TAG = "ImagePagerActivity";

    /**
     * Starting page from the Intent, 0 by default, and replaced by the saved page when the
     * activity is recreated.
     */
    public int currentIndex;
    public List<String> imageUrls;
    public boolean addWatermark = false;

    @Override
    public void onFirstResume() {
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentBar()
                .statusBarColor(R.color.sz_transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is given the imageUrls list itself, so changes made to that list are what
        // its fragments load.
        final ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        mPager.setAdapter(mAdapter);
        // Always starts at page 1; if currentIndex differs, setCurrentItem below fires
        // onPageSelected and corrects it, so with index 2 of 5 the indicator shows 1 and 5, then 3
        // and 5.
        String text = getString(R.string.imageviewpager_indicator, 1, mPager.getAdapter().getCount());
        mIndicator.setText(text);
        mIndicator.setVisibility(View.VISIBLE);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                // index is 0-based, so page 0 of a 3-image list shows as 1 with a count of 3.
                String text = getString(R.string.imageviewpager_indicator, index + 1, mPager.getAdapter().getCount());
                mIndicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mPager.setCurrentItem(currentIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_pager_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate; requestWindowFeature also has to come before
        // super.onCreate, because window features must be requested before content is added.
        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(INDEX_KEY, 0);
        imageUrls = getIntent().getStringArrayListExtra(URLS_KEY);
        addWatermark = getIntent().getBooleanExtra(WATERMARK_KEY, false);

        Log.d(TAG, imageUrls.toString());
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(STATE_POSITION_KEY);
        }

        // Appends the watermark query only to non-empty URLs that start with the fixed host prefix
        // and do not already end with it, so running this twice still leaves each URL with a
        // single copy.
        if (addWatermark) {
            String watermarkUrl = "?x-oss-process=image/watermark,image_aW1hZ2VzL3dhdGVybWFyay9nb25neW91dG9uZy5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUscF80MAo=,t_90,g_center";
            for (int i = 0; i < imageUrls.size(); i++) {
                String url = imageUrls.get(i);
                if (StringUtils.isNotEmpty(url)
                        && url.startsWith("https://oss.imagehost.example/")
                        && !url.endsWith(watermarkUrl)) {
                    imageUrls.set(i, url + watermarkUrl);
                }
            }
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page the pager is showing, which onCreate restores into currentIndex.
        outState.putInt(STATE_POSITION_KEY, mPager.getCurrentItem());
    }

    /**
     * Pager adapter over a list of URLs; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * fragment on screen reach the resumed state.
     */
    public class ImagePagerAdapter extends FragmentPagerAdapter {

        public List<String> imageUrls;

        public ImagePagerAdapter(FragmentManager fm, List<String> fileList) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.imageUrls = fileList;
        }

        @Override
        public Fragment getItem(int position) {

            String url = imageUrls.get(position);
            return ImageFragment.newInstance(url);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return imageUrls == null ? 0 : imageUrls.size();
        }

    }
}
