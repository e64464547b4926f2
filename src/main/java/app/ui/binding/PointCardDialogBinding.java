/*
 * Inflates the point_card_dialog layout and binds three required children under a LinearLayout
 * root: a Button, a FrameLayout and an ImageView. inflate passes the inflated root to bind. bind
 * checks each id in order and builds the binding only if all three exist. Otherwise it throws,
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PointCardDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDetail;

  /**
   * flInfoContainer is typed as FrameLayout, so the view under that id must be a FrameLayout or
   * its lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flInfoContainer;

  @NonNull
  public final ImageView ivClose;

  public PointCardDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetail,
      @NonNull FrameLayout flInfoContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.flInfoContainer = flInfoContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.point_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointCardDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the throw, with id left at the failing id.
    missingId: {
      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.flInfoContainer;
      FrameLayout flInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new PointCardDialogBinding((LinearLayout) rootView, btnDetail, flInfoContainer,
          ivClose);
    }
    // A missing ivClose, for example, yields a message ending in "id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
