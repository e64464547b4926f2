/*
 * Shows a swipeable preview of a list of media items passed in through the launching intent, one
 * page per item, opening at a chosen index. The two start helpers pack the list and index as the
 * "data" and "position" extras, and onCreate reads them back. initData then builds one video or
 * image fragment per item, gives them to a pager adapter, and keeps a "current/total" title in
 * step with the selected page. Each page change also records the new index in a result intent.
 */
package cn.renravex.szjob.ui.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.fragment.ImageFragment;
import cn.renravex.szjob.ui.common.fragment.VideoFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片视频预览页面
 */
public class ImageVideoPreviewActivity extends BaseActivity {

  @BindView(R.id.preview_pager)
  public ViewPager mViewPager;
  @BindView(R.id.picture_title)
  public TextView mTvTitle;

  /**
   * Filled from the "data" extra in onCreate; initData loops over it, so it has to be set before
   * that call.
   */
  public ArrayList<SzMedia> mediaList;
  public Intent resultIntent = new Intent();
  public int position;

  public static void start(Context context, ArrayList<SzMedia> mediaList, int position) {
    Intent intent = new Intent(context, ImageVideoPreviewActivity.class);
    intent.putParcelableArrayListExtra("data", mediaList);
    intent.putExtra("position", position);
    context.startActivity(intent);
  }

  /**
   * Puts the same extras as start, so a caller waiting for a result gets back the index of the
   * page the user last swiped to.
   */
  public static void startForResult(Activity activity, ArrayList<SzMedia> mediaList, int position, int requestCode) {
    Intent intent = new Intent(activity, ImageVideoPreviewActivity.class);
    intent.putParcelableArrayListExtra("data", mediaList);
    intent.putExtra("position", position);
    activity.startActivityForResult(intent, requestCode);
  }

  @OnClick(R.id.left_back)
  public void onBackClick() {
    onBackPressed();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_image_video_preview;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent != null) {
      mediaList = intent.getParcelableArrayListExtra("data");
      position = intent.getIntExtra("position", 0);
    }
    initData();
  }

  @SuppressLint("SetTextI18n")
  public void initData() {
    List<BaseFragment> fragmentList = new ArrayList<>();
    // Fragments are created in list order, so pager index i shows mediaList item i.
    for (SzMedia item : mediaList) {
      if (item.isVideo()) {
        fragmentList.add(VideoFragment.newInstance(item, false));
      } else {
        fragmentList.add(ImageFragment.newInstanceFitCenter(item, true));
      }
    }
    mViewPager.setAdapter(new PreviewPagerAdapter(getSupportFragmentManager(), fragmentList));
    mViewPager.setCurrentItem(position, false);
    // Turns the zero-based index into a one-based label: position 2 of five items shows "3/5".
    mTvTitle.setText((position + 1) + "/" + mediaList.size());
    // A limit equal to the item count keeps every page's fragment alive, so pages are not
    // recreated as the user swipes.
    mViewPager.setOffscreenPageLimit(mediaList.size());
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mTvTitle.setText((position + 1) + "/" + mediaList.size());
        ImageVideoPreviewActivity.this.position = position;
        // The listener is added after the initial page is set, so this runs only on a later page
        // change. RESULT_OK with a position is therefore reported only once the user has swiped;
        // swiping to index 1 returns position 1. The same intent is reused, so each change
        // overwrites the earlier value.
        resultIntent.putExtra("position", position);
        setResult(RESULT_OK, resultIntent);
      }
    });
  }

  public static class PreviewPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;

    public PreviewPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      // A null list is treated as an empty pager with no pages.
      return fragments != null ? fragments.size() : 0;
    }
  }

}
