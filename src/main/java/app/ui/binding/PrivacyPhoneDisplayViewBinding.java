/*
 * Binds the privacy_phone_display_view layout, exposing two image views and two text views under a
 * ConstraintLayout root. inflate turns the layout into views and calls bind. bind looks up all
 * four children in a set order and builds the binding only when every one is found. Any absent
 * view ends the search at once and is reported by resource name in a NullPointerException, so
 * callers never get a binding with a null field.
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

public final class PrivacyPhoneDisplayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView exemptPointLeft;

  @NonNull
  public final ImageView exemptPointRight;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView phone;

  public PrivacyPhoneDisplayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExemptPointLeft, @NonNull ImageView ivExemptPointRight,
      @NonNull TextView tvHint, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.exemptPointLeft = ivExemptPointLeft;
    this.exemptPointRight = ivExemptPointRight;
    this.hint = tvHint;
    this.phone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false so the binding can add it itself below. A
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.privacy_phone_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneDisplayViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order decides the error message. If both image views are missing, only ivExemptPointLeft
      // is named, because the search stops at the first gap.
      ImageView ivExemptPointLeft = ViewBindings.findChildViewById(rootView, R.id.ivExemptPointLeft);
      if (ivExemptPointLeft == null) {
        id = R.id.ivExemptPointLeft;
        break missingId;
      }

      ImageView ivExemptPointRight = ViewBindings.findChildViewById(rootView, R.id.ivExemptPointRight);
      if (ivExemptPointRight == null) {
        id = R.id.ivExemptPointRight;
        break missingId;
      }

      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
      if (tvHint == null) {
        id = R.id.tvHint;
        break missingId;
      }

      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        id = R.id.tvPhone;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Otherwise this line
      // throws ClassCastException even after all four lookups succeeded.
      return new PrivacyPhoneDisplayViewBinding((ConstraintLayout) rootView, ivExemptPointLeft,
          ivExemptPointRight, tvHint, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
