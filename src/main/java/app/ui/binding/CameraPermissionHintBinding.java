/*
 * Gives typed access to the views of the camera_permission_hint_popup layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout and hands it to bind. bind finds
 * each of the fifteen required children by id, then either builds the binding or throws, naming
 * the first id it could not find. After construction the binding does no more lookups, so callers
 * read its final fields directly, and getRoot returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every field is
 * set once in the constructor and never changes afterwards.
 */
public final class CameraPermissionHintBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline and Barrier are ConstraintLayout helper views that position their siblings; they are
   * bound like any other child, so removing either from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one is
   * non-null, so any direct caller must ensure the same.
   */
  public CameraPermissionHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Barrier iconBarrier, @NonNull ImageView ivCamera,
      @NonNull ImageView ivLocation, @NonNull ImageView ivStorage, @NonNull ImageView ivTopBar,
      @NonNull TextView tvCamera, @NonNull TextView tvCameraDesc, @NonNull TextView tvConfirm,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationDesc, @NonNull TextView tvStorage,
      @NonNull TextView tvStorageDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.iconBarrier = iconBarrier;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.ivStorage = ivStorage;
    this.ivTopBar = ivTopBar;
    this.tvCamera = tvCamera;
    this.tvCameraDesc = tvCameraDesc;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvStorage = tvStorage;
    this.tvStorageDesc = tvStorageDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in declaration order, and the labeled block lets any failed check jump
   * straight to the error path with id still holding the id that failed. For example, if the
   * layout lacked tvConfirm, the lookups for guideLeft through tvCameraDesc would succeed, id
   * would equal R.id.tvConfirm when the break runs, and the message would carry that resource's
   * full name.
   */
  @NonNull
  public static CameraPermissionHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideLeft;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no view has the id or when the root is not a ViewGroup.
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.ivTopBar;
      ImageView ivTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraDesc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStorageDesc;
      TextView tvStorageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new CameraPermissionHintBinding((ConstraintLayout) rootView, guideLeft, iconBarrier,
          ivCamera, ivLocation, ivStorage, ivTopBar, tvCamera, tvCameraDesc, tvConfirm, tvLocation,
          tvLocationDesc, tvStorage, tvStorageDesc, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container, and the
   * caller must add it to a parent itself.
   */
  @NonNull
  public static CameraPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.camera_permission_hint_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
