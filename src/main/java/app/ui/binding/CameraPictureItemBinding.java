/*
 * Holds direct references into the camera_picture_group_child_item layout, a FrameLayout root with
 * one ImageView. Both inflate overloads end in bind, which looks the image up and throws a
 * NullPointerException naming the absent id. root and itemView are the same FrameLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drake.brv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPictureItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout itemView;

  public CameraPictureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout itemView) {
    this.root = rootView;
    this.image = image;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while a
    // non-null parent still supplies layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.camera_picture_group_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPictureItemBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // This id comes from the imported com.drake.brv R class, while inflate takes the layout from
      // the app's R.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // itemView is the root itself, cast rather than searched for; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new CameraPictureItemBinding((FrameLayout) rootView, image, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
