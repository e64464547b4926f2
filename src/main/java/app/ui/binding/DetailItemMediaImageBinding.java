/*
 * Wraps the detail_item_media_image layout, whose root is itself exposed as itemView. bind casts
 * the root, finds media_image beneath it, and either returns the binding or throws naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class DetailItemMediaImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView mediaImage;

  public DetailItemMediaImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView mediaImage) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.detail_item_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemMediaImageBinding bind(@NonNull View rootView) {
    // Cast outside the labelled block, so a root that is not a LinearLayout throws
    // ClassCastException before media_image is searched; itemView and rootView then refer to the
    // same view.
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      return new DetailItemMediaImageBinding((LinearLayout) rootView, itemView, mediaImage);
    }
    // Only media_image is required, so this message always names id/media_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
