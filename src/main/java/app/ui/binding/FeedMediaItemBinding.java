package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

/**
 * Holds the views of one feed media item: an image and a play icon overlay.
 */
public final class FeedMediaItemBinding implements i3.c_2 {
  @d.n0_2
  public final ConstraintLayout root;

  @d.n0_2
  public final ConstraintLayout item;

  @d.n0_2
  public final ImageView image;

  @d.n0_2
  public final ImageView videoPlay;

  /**
   * item and rootView are the same view; bind passes the root cast twice.
   */
  public FeedMediaItemBinding(@d.n0_2 ConstraintLayout rootView, @d.n0_2 ConstraintLayout item,
      @d.n0_2 ImageView ivImage, @d.n0_2 ImageView ivVideoPlay) {
    this.root = rootView;
    this.item = item;
    this.image = ivImage;
    this.videoPlay = ivVideoPlay;
  }

  @Override
  @d.n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @d.n0_2
  public static FeedMediaItemBinding inflate(@d.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.n0_2
  public static FeedMediaItemBinding inflate(@d.n0_2 LayoutInflater inflater,
      @d.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, as a list or grid item normally is, so the item root is
    // returned.
    View root = inflater.inflate(R.layout.feed_media_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.n0_2
  public static FeedMediaItemBinding bind(@d.n0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      // The root itself serves as the item, so no lookup or id is needed; if the root is not a
      // ConstraintLayout, a ClassCastException is thrown here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) i3.d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = (ImageView) i3.d_2.a(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      return new FeedMediaItemBinding((ConstraintLayout) rootView, item, ivImage, ivVideoPlay);
    }
    // id names whichever of ivImage or ivVideoPlay was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
