/*
 * Gives typed access to the permission_manager_activity layout: a LinearLayout root holding a
 * TitleView and five permission rows, for camera, location, microphone, phone state and storage
 * reading. Each row contributes a ConstraintLayout, an ImageView and label, rule and state
 * TextViews, 26 children in all. inflate builds the tree and hands it to bind, which resolves
 * every child in a fixed order and returns a binding only when all are present. The class only
 * stores references and sets no text, visibility or listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public final class PermissionManagerActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * Container for the camera row; locationLayout, micLayout, phoneStateLayout and
   * readStorageLayout fill the same place for the other four rows.
   */
  @NonNull public final ConstraintLayout cameraLayout;

  @NonNull public final ConstraintLayout locationLayout;

  @NonNull public final ConstraintLayout micLayout;

  @NonNull public final ConstraintLayout phoneStateLayout;

  @NonNull public final ConstraintLayout readStorageLayout;

  /**
   * Found under iv_camera_more; each row has a matching ImageView field with the More suffix.
   */
  @NonNull public final ImageView cameraMore;

  @NonNull public final ImageView locationMore;

  @NonNull public final ImageView micMore;

  @NonNull public final ImageView phoneStateMore;

  @NonNull public final ImageView readStorageMore;

  /**
   * TitleView from the common library module, found under title_view.
   */
  @NonNull public final TitleView titleView;

  /**
   * Each row carries three TextViews with Label, Rule and State suffixes, so a row's fields are
   * reached by its prefix, e.g. micLabel, micRule and micState.
   */
  @NonNull public final TextView cameraLabel;

  @NonNull public final TextView cameraRule;

  @NonNull public final TextView cameraState;

  @NonNull public final TextView locationLabel;

  @NonNull public final TextView locationRule;

  @NonNull public final TextView locationState;

  @NonNull public final TextView micLabel;

  @NonNull public final TextView micRule;

  @NonNull public final TextView micState;

  @NonNull public final TextView phoneStateLabel;

  @NonNull public final TextView phoneStateRule;

  /**
   * Named from tv_phone_state_state: the row prefix phoneState followed by the State suffix that
   * every row's state text carries.
   */
  @NonNull public final TextView phoneStateState;

  @NonNull public final TextView readStorageLabel;

  @NonNull public final TextView readStorageRule;

  @NonNull public final TextView readStorageState;

  /**
   * Parameter names keep the layout ids' short prefixes while the fields drop them, e.g. clCamera
   * is stored as cameraLayout and tvCameraState as cameraState; argument order must match bind's
   * call exactly, since parameters of the same type can be swapped without any compile error.
   */
  public PermissionManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clMic, @NonNull ConstraintLayout clPhoneState,
      @NonNull ConstraintLayout clReadStorage, @NonNull ImageView ivCameraMore,
      @NonNull ImageView ivLocationMore, @NonNull ImageView ivMicMore,
      @NonNull ImageView ivPhoneStateMore, @NonNull ImageView ivReadStorageMore,
      @NonNull TitleView titleView, @NonNull TextView tvCameraLabel, @NonNull TextView tvCameraRule,
      @NonNull TextView tvCameraState, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvLocationRule, @NonNull TextView tvLocationState, @NonNull TextView tvMicLabel,
      @NonNull TextView tvMicRule, @NonNull TextView tvMicState, @NonNull TextView tvPhoneStateLabel,
      @NonNull TextView tvPhoneStateRule, @NonNull TextView tvPhoneStateState,
      @NonNull TextView tvReadStorageLabel, @NonNull TextView tvReadStorageRule,
      @NonNull TextView tvReadStorageState) {
    // Only references are stored, so the fields point at the same view objects that sit in the
    // tree, and changes made through them show in that tree.
    this.rootView = rootView;
    this.cameraLayout = clCamera;
    this.locationLayout = clLocation;
    this.micLayout = clMic;
    this.phoneStateLayout = clPhoneState;
    this.readStorageLayout = clReadStorage;
    this.cameraMore = ivCameraMore;
    this.locationMore = ivLocationMore;
    this.micMore = ivMicMore;
    this.phoneStateMore = ivPhoneStateMore;
    this.readStorageMore = ivReadStorageMore;
    this.titleView = titleView;
    this.cameraLabel = tvCameraLabel;
    this.cameraRule = tvCameraRule;
    this.cameraState = tvCameraState;
    this.locationLabel = tvLocationLabel;
    this.locationRule = tvLocationRule;
    this.locationState = tvLocationState;
    this.micLabel = tvMicLabel;
    this.micRule = tvMicRule;
    this.micState = tvMicState;
    this.phoneStateLabel = tvPhoneStateLabel;
    this.phoneStateRule = tvPhoneStateRule;
    this.phoneStateState = tvPhoneStateState;
    this.readStorageLabel = tvReadStorageLabel;
    this.readStorageRule = tvReadStorageRule;
    this.readStorageState = tvReadStorageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's XML layout
    // attributes; they are only set once the root is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_manager_activity, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater already built from parent, so the root's XML
      // width and height survive the manual attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionManagerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after any break the variable holds exactly the id
    // that failed; later lookups are skipped, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      // The order, row layouts first, then the More icons, the title and the text views, decides
      // only which id is named when more than one is missing.
      id = R.id.cl_camera;
      // The generic lookup casts to the declared type, so a view of another class under cl_camera
      // throws ClassCastException instead of reaching the break.
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.cl_phone_state;
      ConstraintLayout phoneStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateLayout == null) {
        break missingId;
      }

      id = R.id.cl_read_storage;
      ConstraintLayout readStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (readStorageLayout == null) {
        break missingId;
      }

      id = R.id.iv_camera_more;
      ImageView cameraMore = ViewBindings.findChildViewById(rootView, id);
      if (cameraMore == null) {
        break missingId;
      }

      id = R.id.iv_location_more;
      ImageView locationMore = ViewBindings.findChildViewById(rootView, id);
      if (locationMore == null) {
        break missingId;
      }

      id = R.id.iv_mic_more;
      ImageView micMore = ViewBindings.findChildViewById(rootView, id);
      if (micMore == null) {
        break missingId;
      }

      id = R.id.iv_phone_state_more;
      ImageView phoneStateMore = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateMore == null) {
        break missingId;
      }

      id = R.id.iv_read_storage_more;
      ImageView readStorageMore = ViewBindings.findChildViewById(rootView, id);
      if (readStorageMore == null) {
        break missingId;
      }

      // title_view sits mid-order, so a tree lacking both it and a text view is reported as
      // missing title_view.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_camera_label;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.tv_camera_rule;
      TextView cameraRule = ViewBindings.findChildViewById(rootView, id);
      if (cameraRule == null) {
        break missingId;
      }

      id = R.id.tv_camera_state;
      TextView cameraState = ViewBindings.findChildViewById(rootView, id);
      if (cameraState == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_rule;
      TextView locationRule = ViewBindings.findChildViewById(rootView, id);
      if (locationRule == null) {
        break missingId;
      }

      id = R.id.tv_location_state;
      TextView locationState = ViewBindings.findChildViewById(rootView, id);
      if (locationState == null) {
        break missingId;
      }

      id = R.id.tv_mic_label;
      TextView micLabel = ViewBindings.findChildViewById(rootView, id);
      if (micLabel == null) {
        break missingId;
      }

      id = R.id.tv_mic_rule;
      TextView micRule = ViewBindings.findChildViewById(rootView, id);
      if (micRule == null) {
        break missingId;
      }

      id = R.id.tv_mic_state;
      TextView micState = ViewBindings.findChildViewById(rootView, id);
      if (micState == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_label;
      TextView phoneStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_rule;
      TextView phoneStateRule = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateRule == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_state;
      TextView phoneStateState = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateState == null) {
        break missingId;
      }

      id = R.id.tv_read_storage_label;
      TextView readStorageLabel = ViewBindings.findChildViewById(rootView, id);
      if (readStorageLabel == null) {
        break missingId;
      }

      id = R.id.tv_read_storage_rule;
      TextView readStorageRule = ViewBindings.findChildViewById(rootView, id);
      if (readStorageRule == null) {
        break missingId;
      }

      // Last lookup: once it passes, no break remains and control cannot reach the throw below the
      // block.
      id = R.id.tv_read_storage_state;
      TextView readStorageState = ViewBindings.findChildViewById(rootView, id);
      if (readStorageState == null) {
        break missingId;
      }

      // Reached only after all 26 lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PermissionManagerActivityBinding((LinearLayout) rootView, cameraLayout,
          locationLayout, micLayout, phoneStateLayout, readStorageLayout, cameraMore,
          locationMore, micMore, phoneStateMore, readStorageMore, titleView, cameraLabel,
          cameraRule, cameraState, locationLabel, locationRule, locationState, micLabel, micRule,
          micState, phoneStateLabel, phoneStateRule, phoneStateState, readStorageLabel,
          readStorageRule, readStorageState);
    }
    // getResourceName yields the full package:id/entry form, so a missing storage state view gives
    // a message ending in id/tv_read_storage_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
