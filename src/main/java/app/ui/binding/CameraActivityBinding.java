/*
 * Holds typed references to the views of the camera_activity layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up nine required child views by id and fails with the resource name of the first one
 * it cannot find. bind can also be called directly on a root that is already inflated. All fields
 * are final and set once by the constructor, so a binding never changes which views it refers to.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.view.CameraHomeTitleView;

public final class CameraActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting the view it was given, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView ivLocation;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final CameraHomeTitleView titleView;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvLens;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvWatermark;

  public CameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull FragmentContainerView container,
      @NonNull TextView ivLocation, @NonNull ImageView ivTakePhoto,
      @NonNull CameraHomeTitleView titleView, @NonNull TextView tvDelay, @NonNull TextView tvLens,
      @NonNull TextView tvPreview, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.ivLocation = ivLocation;
    this.ivTakePhoto = ivTakePhoto;
    this.titleView = titleView;
    this.tvDelay = tvDelay;
    this.tvLens = tvLens;
    this.tvPreview = tvPreview;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false stops the inflater from attaching, which is done below instead, so the view handed to
    // bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still names the view that was not
      // found. For example, a layout lacking tvDelay passes the first five checks and leaves id at
      // R.id.tvDelay.
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // This id comes from a different module's R class than the others, so the layout must use
      // that module's container id.
      id = cn.lannetix.lib.R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      TextView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.titleView;
      CameraHomeTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvLens;
      TextView tvLens = ViewBindings.findChildViewById(rootView, id);
      if (tvLens == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvWatermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException instead if
      // the root given to bind is not a ConstraintLayout.
      return new CameraActivityBinding((ConstraintLayout) rootView, bottomBar, container,
          ivLocation, ivTakePhoto, titleView, tvDelay, tvLens, tvPreview, tvWatermark);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message names the
    // view in the layout instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
