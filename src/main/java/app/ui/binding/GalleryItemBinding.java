/*
 * Binds the gallery_item layout, a ConstraintLayout holding two ImageViews, to typed fields.
 * inflate builds the tree, and bind looks up ivMedia and then ivVideoSign, throwing for the first
 * one that cannot be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivVideoSign;

  /**
   * Stores the root and both image views unchanged. bind supplies them after both lookups succeed.
   */
  public GalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedia,
      @NonNull ImageView ivVideoSign) {
    this.root = rootView;
    this.ivMedia = ivMedia;
    this.ivVideoSign = ivVideoSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no parent layout params.
   */
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated unattached and then
   * added by hand, so the binding always wraps the item root.
   */
  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivVideoSign;
      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSign == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new GalleryItemBinding((ConstraintLayout) rootView, ivMedia, ivVideoSign);
    }
    // If ivMedia is found but ivVideoSign is not, id is R.id.ivVideoSign and the message carries
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
