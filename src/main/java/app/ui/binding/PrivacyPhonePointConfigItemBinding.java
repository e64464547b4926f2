/*
 * Inflates the privacy_phone_point_config_item layout, a ConstraintLayout row holding ivMark and
 * three text views: tvNewPoint, tvOldPoint and tvTime. inflate builds the row and passes it to
 * bind. bind looks up the four children in order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PrivacyPhonePointConfigItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvNewPoint;

  @NonNull
  public final TextView tvOldPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views unchecked; bind is the route that guarantees each one was found.
   */
  public PrivacyPhonePointConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvNewPoint, @NonNull TextView tvOldPoint,
      @NonNull TextView tvTime) {
    this.root = rootView;
    this.ivMark = ivMark;
    this.tvNewPoint = tvNewPoint;
    this.tvOldPoint = tvOldPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyPhonePointConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhonePointConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself so bind searches its children; a supplied
    // parent only shapes layout params until addView attaches the row.
    View root = inflater.inflate(R.layout.privacy_phone_point_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhonePointConfigItemBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return. If tvOldPoint is missing, ivMark and tvNewPoint are found, break
    // leaves id = R.id.tvOldPoint, and tvTime is never looked up.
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

      // Requires the row root to be a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new PrivacyPhonePointConfigItemBinding((ConstraintLayout) rootView, ivMark, tvNewPoint,
          tvOldPoint, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
