/*
 * Wraps a group header layout with a date label and an image count label in a ConstraintLayout.
 * Inflation always goes through bind, which looks up the two labels in a fixed order and fails on
 * the first one missing. The constructor only stores the views it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CloudAlbumDateGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView imageCountText;

  public CloudAlbumDateGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView imageCountText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.imageCountText = imageCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudAlbumDateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both labels are missing the error names tvDate, not
    // tvImageCount.
    missingId: {
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (dateText == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView imageCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvImageCount);
      if (imageCountText == null) {
        id = R.id.tvImageCount;
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new CloudAlbumDateGroupBinding((ConstraintLayout) rootView, dateText, imageCountText);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tvDate for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CloudAlbumDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudAlbumDateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_cloud_album_date_group, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
