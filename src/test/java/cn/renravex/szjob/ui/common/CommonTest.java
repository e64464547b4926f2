package cn.renravex.szjob.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.ui.common.activity.ImageVideoPreviewActivity;
import cn.renravex.szjob.ui.common.fragment.ImageFragment;
import cn.renravex.szjob.ui.common.fragment.VideoFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remaining common screens (J36).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    private static SzMedia media(String url, String mimeType) {
        SzMedia media = new SzMedia();
        media.setUrl(url);
        media.setPath(url);
        media.setMimeType(mimeType);
        return media;
    }

    /** Pictures and a video are previewed full screen from the tapped one and paged through. */
    @Test
    public void previewPagesThroughPicturesAndVideos() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<SzMedia> list = new ArrayList<>();
        list.add(media("https://img.example/1.jpg", "image/jpeg"));
        list.add(media("https://img.example/2.jpg", "image/jpeg"));
        list.add(media("https://img.example/3.mp4", "video/mp4"));
        ImageVideoPreviewActivity.start(host, list, 1);
        Intent next = shadowOf(host).getNextStartedActivity();

        ImageVideoPreviewActivity preview = Robolectric.buildActivity(ImageVideoPreviewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", preview.mTvTitle.getText().toString());
        assertEquals(1, preview.mViewPager.getCurrentItem());
        ImageVideoPreviewActivity.PreviewPagerAdapter adapter =
                (ImageVideoPreviewActivity.PreviewPagerAdapter) preview.mViewPager.getAdapter();
        assertEquals(ImageFragment.class, adapter.getItem(0).getClass());
        assertEquals(VideoFragment.class, adapter.getItem(2).getClass());

        preview.mViewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", preview.mTvTitle.getText().toString());
        assertEquals(2, shadowOf(preview).getResultIntent().getIntExtra("position", -1));
    }
}
