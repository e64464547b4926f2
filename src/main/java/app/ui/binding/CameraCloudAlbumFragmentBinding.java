/*
 * Binds the camera_cloud_album_fragment layout to typed view fields. The inflate methods build the
 * view tree, then bind looks up each required child by id and passes them all to the constructor.
 * bind checks the views in a fixed order and stops at the first one it cannot find, so the
 * exception names only that one id. The root must be a ConstraintLayout, because bind casts it
 * without checking.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Holds one final reference per required view. The constructor sets each of them once.
 */
public final class CameraCloudAlbumFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ImageView bannerRemove;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBannerHint;

  @NonNull
  public final TextView tvBannerName;

  /**
   * Stores the views exactly as given. bind is the normal caller, and it passes rootView itself as
   * the root.
   */
  public CameraCloudAlbumFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerIcon, @NonNull ConstraintLayout bannerLayout,
      @NonNull ImageView bannerRemove, @NonNull RecyclerView rv, @NonNull TextView tvBannerHint,
      @NonNull TextView tvBannerName) {
    this.root = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerLayout = bannerLayout;
    this.bannerRemove = bannerRemove;
    this.rv = rv;
    this.tvBannerHint = tvBannerHint;
    this.tvBannerName = tvBannerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static CameraCloudAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly. The layout is always inflated with attachToRoot false, so the returned view is the
   * layout's own root, which is then added by hand if asked. A given parent still supplies the
   * root's layout params.
   */
  @NonNull
  public static CameraCloudAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_cloud_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCloudAlbumFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerRemove;
      ImageView bannerRemove = ViewBindings.findChildViewById(rootView, id);
      if (bannerRemove == null) {
        break missingId;
      }

      // This id comes from the lib_common package's R class rather than the app's own R, so the
      // layout's rv must carry that shared id.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBannerHint;
      TextView tvBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHint == null) {
        break missingId;
      }

      id = R.id.tvBannerName;
      TextView tvBannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CameraCloudAlbumFragmentBinding((ConstraintLayout) rootView, bannerIcon,
          bannerLayout, bannerRemove, rv, tvBannerHint, tvBannerName);
    }
    // id still holds the lookup that failed. For example, if bannerIcon and bannerLayout are found
    // but bannerRemove is not, the message ends with bannerRemove's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
