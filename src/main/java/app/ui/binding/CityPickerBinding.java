/*
 * Binds the city picker layout to twenty typed fields: cancel and confirm buttons, three WheelView
 * columns inside a picker row, a location row with an icon, labels and hint texts, three dividers,
 * a close icon and a title. inflate builds the tree from city_picker_layout and hands the root to
 * bind. bind looks up nineteen child ids in a fixed order and constructs the binding only when
 * every one is found; otherwise it throws with the resource name of the first missing id. Every
 * lookup uses the app's R except the close icon's, whose id comes from a library R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.contrarywind.view.WheelView;

public final class CityPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView locationIcon;

  /**
   * The three wheels map to ids options1, options2 and options3 in that order; what each column
   * shows is not fixed by this binding.
   */
  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  @NonNull
  public final LinearLayout pickerLayout;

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

  /**
   * Bound to tv_permission_clickable; the binding only holds the TextView, so any click handling
   * must be attached by the code that uses it.
   */
  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the layout ids, for example options1 for firstWheel, optionspicker for
   * pickerLayout and tvPermissionClickable for permissionText. This order must match the order
   * bind passes its arguments. If one side is reordered without the other, views of the same type
   * are swapped with no error: three WheelViews, three plain Views and seven TextViews.
   */
  public CityPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View buttonDivider,
      @NonNull ConstraintLayout clLocation, @NonNull ImageView ivClose,
      @NonNull ImageView ivLocation, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull View pickerDivider, @NonNull View titleDivider, @NonNull TextView tvAllLabel,
      @NonNull TextView tvGpsHint, @NonNull TextView tvLastLocation, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvPermissionClickable,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.confirmButton = btnConfirm;
    this.buttonDivider = buttonDivider;
    this.locationLayout = clLocation;
    this.closeIcon = ivClose;
    this.locationIcon = ivLocation;
    this.firstWheel = options1;
    this.secondWheel = options2;
    this.thirdWheel = options3;
    this.pickerLayout = optionspicker;
    this.pickerDivider = pickerDivider;
    this.titleDivider = titleDivider;
    this.allLabel = tvAllLabel;
    this.gpsHint = tvGpsHint;
    this.lastLocation = tvLastLocation;
    this.location = tvLocation;
    this.locationLabel = tvLocationLabel;
    this.permissionText = tvPermissionClickable;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.city_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There are nineteen lookups, each followed by a null check that breaks to the throw. The
    // first missing id wins, so restoring one missing view can expose the next one on a later run.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      // This id is taken from a library's R class rather than the app's, so the close icon in
      // city_picker_layout has to carry the id that class defines.
      id = com.share_pay.sdklib.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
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
      TextView tvAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_gps_hint;
      TextView tvGpsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsHint == null) {
        break missingId;
      }

      id = R.id.tv_last_location;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_permission_clickable;
      TextView tvPermissionClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionClickable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nineteen views were found; the root cast needs city_picker_layout to have a
      // ConstraintLayout at its top, or it throws ClassCastException.
      return new CityPickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, buttonDivider,
          clLocation, ivClose, ivLocation, options1, options2, options3, optionspicker,
          pickerDivider, titleDivider, tvAllLabel, tvGpsHint, tvLastLocation, tvLocation,
          tvLocationLabel, tvPermissionClickable, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/entry
    // string; a failing bind therefore surfaces as a NullPointerException naming one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
