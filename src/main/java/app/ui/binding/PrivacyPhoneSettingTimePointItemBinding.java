/*
 * Maps the privacy_phone_setting_time_point_item layout onto fields: a ConstraintLayout root with
 * one image view and three text views. inflate builds the view tree without attaching it, adds it
 * to a parent if asked, and then calls bind. bind resolves each child by id and constructs the
 * binding only when all four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PrivacyPhoneSettingTimePointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvNewPoint;

  @NonNull
  public final TextView tvOldPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references. Going through bind ensures that none of the arguments is null.
   */
  public PrivacyPhoneSettingTimePointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvNewPoint, @NonNull TextView tvOldPoint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvNewPoint = tvNewPoint;
    this.tvOldPoint = tvOldPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneSettingTimePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingTimePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params apply to the root while
    // the returned view stays the layout root and not parent.
    View root = inflater.inflate(R.layout.privacy_phone_setting_time_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingTimePointItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // The ids are checked in the order ivMark, tvNewPoint, tvOldPoint, tvTime, so when several are
    // missing only the earliest is reported.
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tvNewPoint;
      TextView tvNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPoint == null) {
        break missingId;
      }

      id = R.id.tvOldPoint;
      TextView tvOldPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PrivacyPhoneSettingTimePointItemBinding((ConstraintLayout) rootView, ivMark,
          tvNewPoint, tvOldPoint, tvTime);
    }
    // Example: a layout lacking only tvTime passes three checks, breaks with id equal to
    // R.id.tvTime, and throws a NullPointerException naming that id instead of returning a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
