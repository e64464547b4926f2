/*
 * Binds a video fragment layout made of a LinearLayout root and a TextureVideoPlayerView. bind
 * requires only the player to be found by id; rootLayout is the root itself. Both inflate
 * overloads build the layout detached, optionally attach it, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.video.TextureVideoPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextureVideoPlayerView playerView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public VideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextureVideoPlayerView playerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The player is the only child looked up, so a missing playerView id is the only
      // missing-view error bind can raise.
      TextureVideoPlayerView playerView =
          (TextureVideoPlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it cannot produce a
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new VideoFragmentBinding((LinearLayout) rootView, playerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it yet.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
