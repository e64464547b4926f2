/*
 * Binds the city_picker layout, a ConstraintLayout with cancel and confirm buttons, a title, a
 * location row, dividers and a LinkageWheelLayout, to sixteen typed child fields plus the root.
 * inflate creates the view tree and hands it to bind. bind looks up every child in a fixed order
 * and builds the binding only when all are found. The first missing id stops the lookups and is
 * reported by name in a NullPointerException, so ids after it are never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class CityPickerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View buttonDivider;

  /**
   * A nested ConstraintLayout found under the root by cl_location; it is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final View pickerDivider;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView allLabel;

  @NonNull
  public final TextView gpsHint;

  @NonNull
  public final TextView lastLocation;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView permissionClickable;

  @NonNull
  public final TextView title;

  /**
   * The wheel comes from an external picker library, and its declared type sets the cast in bind,
   * so the layout must use this class or a subclass under this id.
   */
  @NonNull
  public final LinkageWheelLayout addressWheel;

  /**
   * Stores the views without checks; bind passes only views it has found, so a direct caller must
   * also pass non-null views.
   */
  public CityPickerBinding2(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull View buttonDivider,
      @NonNull ConstraintLayout locationLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView locationIcon, @NonNull View pickerDivider, @NonNull View titleDivider,
      @NonNull TextView allLabel, @NonNull TextView gpsHint, @NonNull TextView lastLocation,
      @NonNull TextView location, @NonNull TextView locationLabel,
      @NonNull TextView permissionClickable, @NonNull TextView title,
      @NonNull LinkageWheelLayout addressWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonDivider = buttonDivider;
    this.locationLayout = locationLayout;
    this.closeIcon = closeIcon;
    this.locationIcon = locationIcon;
    this.pickerDivider = pickerDivider;
    this.titleDivider = titleDivider;
    this.allLabel = allLabel;
    this.gpsHint = gpsHint;
    this.lastLocation = lastLocation;
    this.location = location;
    this.locationLabel = locationLabel;
    this.permissionClickable = permissionClickable;
    this.title = title;
    this.addressWheel = addressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back while parent still supplies
    // its layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.city_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the throw at its end; every
    // successful path returns from inside it.
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was
      // missing; the steps follow the constructor's argument order.
      id = R.id.btn_cancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.button_divider;
      // The dividers are kept as plain View, so there is no cast and any view type under this id
      // is accepted.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout locationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // This id comes from a library module's R class instead of the app's; the lookup still
      // searches below this layout, so the layout must use that id for its close icon.
      id = com.share_pay.sdklib.R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.picker_divider;
      View pickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_all_label;
      TextView allLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allLabel == null) {
        break missingId;
      }

      id = R.id.tv_gps_hint;
      TextView gpsHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gpsHint == null) {
        break missingId;
      }

      id = R.id.tv_last_location;
      TextView lastLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView locationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.tv_permission_clickable;
      TextView permissionClickable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionClickable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_picker_address_wheel;
      // If the view under this id has another type, the cast throws ClassCastException rather than
      // the NullPointerException below.
      LinkageWheelLayout addressWheel = (LinkageWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressWheel == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups returned views; the root cast also requires
      // rootView to be a ConstraintLayout.
      return new CityPickerBinding2((ConstraintLayout) rootView, cancelButton, confirmButton,
          buttonDivider, locationLayout, closeIcon, locationIcon, pickerDivider, titleDivider,
          allLabel, gpsHint, lastLocation, location, locationLabel, permissionClickable, title,
          addressWheel);
    }
    // Example: if tv_gps_hint is absent, the lookups stop right after tv_all_label succeeds, id
    // holds R.id.tv_gps_hint, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
