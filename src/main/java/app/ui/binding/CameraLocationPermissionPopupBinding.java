/*
 * Gives typed access to the views of the camera_location_permission_popup layout, a
 * ConstraintLayout holding an icon and three text views. Both inflate overloads funnel into bind,
 * which looks up each child by ID and returns an instance only when all four exist, so a holder of
 * this object can use every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.renravex.szjob.R;

public final class CameraLocationPermissionPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView setup;

  public CameraLocationPermissionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationIcon, @NonNull TextView description, @NonNull TextView ignore,
      @NonNull TextView setup) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.description = description;
    this.ignore = ignore;
    this.setup = setup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLocationPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLocationPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false, and adding the
    // root to it is left to the next step, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_location_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLocationPermissionPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run ivLocation, tvDesc, tvIgnore, tvSetup; if tvDesc and tvIgnore are both absent,
    // id still holds R.id.tvDesc at the break, so only that first one is named.
    missingId: {
      id = R.id.ivLocation;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      TextView ignore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.tvSetup;
      TextView setup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setup == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new CameraLocationPermissionPopupBinding((ConstraintLayout) rootView, locationIcon,
          description, ignore, setup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
