/*
 * Binds the playerView id to VideoFragment.mPlayerView when constructed, and clears that field in
 * unbind. findRequiredViewAsType throws if the view is missing from the layout or is not a
 * TextureVideoPlayerView. unbind may run only once, and a second call throws
 * IllegalStateException. VideoFragment null-checks mPlayerView in its lifecycle hooks because of
 * this clearing.
 */
package cn.renravex.szjob.ui.common.fragment;

import android.view.View;

import butterknife.Unbinder;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.video.TextureVideoPlayerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class VideoFragment_ViewBinding implements Unbinder {
    public VideoFragment target;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", TextureVideoPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayerView = null;
    }
}
