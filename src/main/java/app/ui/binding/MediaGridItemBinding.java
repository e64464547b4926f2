/*
 * Binds the media_grid_view_item layout to its image, its remark text and its root. inflate builds
 * the tree and hands its root to bind. bind finds the two child views by id and throws a
 * NullPointerException naming the first absent one. The root ConstraintLayout is exposed twice,
 * once as root and once as mediaItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class MediaGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Same object as root; both names refer to the single ConstraintLayout at the top of the layout.
   */
  @NonNull
  public final ConstraintLayout mediaItem;

  @NonNull
  public final TextView remark;

  public MediaGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout mediaItemView, @NonNull TextView tvRemark) {
    this.root = rootView;
    this.image = ivImage;
    this.mediaItem = mediaItemView;
    this.remark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here; when attachToParent is true the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.media_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root view itself is the media item view.
      ConstraintLayout mediaItemView = (ConstraintLayout) rootView;

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView is cast twice, here and earlier into mediaItemView. A root that is not a
      // ConstraintLayout fails at the earlier cast, before tvRemark is looked up.
      return new MediaGridItemBinding((ConstraintLayout) rootView, ivImage, mediaItemView, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
