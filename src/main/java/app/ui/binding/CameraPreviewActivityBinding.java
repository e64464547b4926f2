/*
 * Wraps the camera_preview_activity layout in an object whose final fields point at its root
 * ConstraintLayout and eight child views: five TextView buttons, a Flow helper, an ImageView and a
 * CameraTitleView. The inflate overloads create the view tree and pass it to bind, which resolves
 * every child by ID and builds the instance through the constructor, so each field is set once and
 * is never null. A layout lacking any listed ID makes bind throw rather than return a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;

public final class CameraPreviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnMoment;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final TextView btnWechat;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references, yet bind requires it
   * to be present like any other child.
   */
  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CameraTitleView titleView;

  /**
   * Stores views that bind has already resolved and does no lookup or checking itself, so a direct
   * caller must pass matching views from one tree.
   */
  public CameraPreviewActivityBinding(@NonNull ConstraintLayout root, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView btnMoment, @NonNull TextView btnUpload,
      @NonNull TextView btnWechat, @NonNull Flow buttonsFlow, @NonNull ImageView image,
      @NonNull CameraTitleView titleView) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMoment = btnMoment;
    this.btnUpload = btnUpload;
    this.btnWechat = btnWechat;
    this.buttonsFlow = buttonsFlow;
    this.image = image;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return this layout's own root instead of the parent,
    // while the parent still supplies the root's layout params. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.camera_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMoment;
      TextView btnMoment = ViewBindings.findChildViewById(rootView, id);
      if (btnMoment == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.buttonsFlow;
      Flow buttonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFlow == null) {
        break missingId;
      }

      id = com.drake.brv.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleView;
      CameraTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CameraPreviewActivityBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          btnMoment, btnUpload, btnWechat, buttonsFlow, image, titleView);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names the
    // first missing view: a tree with btnDelete but without btnEdit reports btnEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
