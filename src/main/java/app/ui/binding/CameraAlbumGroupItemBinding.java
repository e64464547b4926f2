/*
 * Exposes the album-group item layout's image and two text views as fields, so callers reach them
 * without repeated lookups. inflate builds the view tree, adds it to a parent only when asked, and
 * hands the root to bind. bind fetches each required child in a fixed order and either builds the
 * binding or throws, naming the first absent id. Every field is final and set once, so nothing is
 * looked up again after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drake.brv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraAlbumGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  public CameraAlbumGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.itemView = itemView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraAlbumGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraAlbumGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the cn.renravex.szjob R class while the image id comes from
    // com.drake.brv.R, which is imported here.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.camera_album_group_item, parent, false);
    // Inflation always passes false for attachment, so the returned view is the layout's own root,
    // which is what bind expects. The root is added afterwards, and only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraAlbumGroupItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id. Reaching
    // the return means all lookups succeeded.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root doubles as itemView, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = cn.renravex.szjob.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CameraAlbumGroupItemBinding((ConstraintLayout) rootView, image, itemView, tvCount,
          tvName);
    }
    // Only the first missing id in lookup order is reported. For example, if both tvCount and
    // tvName are absent, the message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
