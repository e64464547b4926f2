/*
 * Plays one SzMedia video in a TextureVideoPlayerView. newInstance stores the media and the
 * auto_play flag in the arguments, and onFirstResume reads them back and starts loading. The rest
 * of the lifecycle drives the player: onResume refreshes its surface, onDestroy releases it, and
 * losing user visibility pauses it if it is playing.
 */
package cn.renravex.szjob.ui.common.fragment;

import android.os.Bundle;

import app.base.BaseFragment;
import app.glide.UrlUtils;

import butterknife.BindView;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.video.TextureVideoPlayerView;

import androidx.annotation.NonNull;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.playerView)
    public TextureVideoPlayerView mPlayerView;
    public SzMedia media;
    public boolean autoPlay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    public static VideoFragment newInstance(@NonNull SzMedia video, boolean autoPlay) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", video);
        bundle.putBoolean("auto_play", autoPlay);

        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFirstResume() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            media = arguments.getParcelable("data");
            autoPlay = arguments.getBoolean("auto_play");
        }

        // Set before playVideo so the flag is already in effect when loading starts.
        mPlayerView.setAutoPlay(autoPlay);
        // A remote video gets its stream and cover addresses from the same stored url through
        // UrlUtils, while a local file passes its corrected path as both the video and the cover.
        if (media.isRemote()) {
            String url = media.getUrl();
            mPlayerView.playVideo(UrlUtils.getVideoUrl(url), UrlUtils.getVideoCoverUrl(url));
        } else {
            mPlayerView.playVideo(media.getCorrectionPath(), media.getCorrectionPath());
        }

    }

    @Override
    public void onDestroy() {
        // The view field may be null here, for example after the binding was cleared, so each
        // lifecycle hook checks it first.
        if (mPlayerView != null) {
            mPlayerView.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (mPlayerView != null) {
            mPlayerView.refreshSurface();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding matters here; becoming visible again does not resume playback.
        if (!isVisibleToUser && mPlayerView != null) {
            // 3 表示正在播放
            if (mPlayerView.getPlayerState() == 3) {
                mPlayerView.pausePlayback();
            }
        }
    }
}
