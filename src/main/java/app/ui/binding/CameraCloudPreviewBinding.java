/*
 * Binds the camera cloud preview layout to typed fields: three text buttons, the Flow that
 * arranges them, the image and the title view. inflate creates the layout and passes its root to
 * bind. bind can also be called on a root that was inflated elsewhere. bind looks up every child
 * by id before it builds the object, so a binding either holds all six child views or is never
 * created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraCloudPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMoment;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final Flow buttonsFlow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CameraTitleView titleView;

  public CameraCloudPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnMoment, @NonNull TextView btnWechat, @NonNull Flow buttonsFlow,
      @NonNull ImageView image, @NonNull CameraTitleView titleView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMoment = btnMoment;
    this.btnWechat = btnWechat;
    this.buttonsFlow = buttonsFlow;
    this.image = image;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCloudPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCloudPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The root is added by hand only when asked, and bind receives the right view
    // either way.
    View root = inflater.inflate(R.layout.camera_cloud_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCloudPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // error below names the first missing view in lookup order.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMoment;
      TextView btnMoment = ViewBindings.findChildViewById(rootView, id);
      if (btnMoment == null) {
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

      // This id constant is read from the com.drake.brv library's R class rather than the app's
      // own.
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

      return new CameraCloudPreviewBinding((ConstraintLayout) rootView, btnDelete, btnMoment,
          btnWechat, buttonsFlow, image, titleView);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing btnMoment is
    // reported by its id/btnMoment entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
