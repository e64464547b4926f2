/*
 * Binds the choose_media_view_default_item layout, whose ConstraintLayout root holds a single
 * upload ImageView. The one-argument inflate delegates with a null parent and no attach, the
 * three-argument inflate produces the view, and bind turns it into the binding or fails by naming
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseMediaItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView uploadImage;

  public ChooseMediaItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpload) {
    this.root = rootView;
    this.uploadImage = ivUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseMediaItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMediaItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root. The optional addView
    // below then attaches it, which fails if parent is null.
    View root = inflater.inflate(R.layout.choose_media_view_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMediaItemBinding2 bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_upload;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // This is reached only once iv_upload is found. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ChooseMediaItemBinding2((ConstraintLayout) rootView, uploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
