/*
 * Binds a layout with a title, a hint text and an active icon in a ConstraintLayout. inflate
 * builds the layout and optionally attaches it to parent, then bind finds all three children in a
 * fixed order. If any child is missing, bind throws with that view's resource name; otherwise the
 * constructor stores the root and the three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPhoneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeIcon;

  @NonNull
  public final TextView privacyHint;

  @NonNull
  public final TextView privacyTitle;

  public PrivacyPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeIcon, @NonNull TextView privacyHint,
      @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.activeIcon = activeIcon;
    this.privacyHint = privacyHint;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break here with their id so one shared throw below reports the missing view.
    missingId: {
      // The order of lookups is icon, hint, title; only the first missing one is ever reported.
      ImageView activeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPrivacyActive);
      if (activeIcon == null) {
        id = R.id.ivPrivacyActive;
        break missingId;
      }

      TextView privacyHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrivacyHint);
      if (privacyHint == null) {
        id = R.id.tvPrivacyHint;
        break missingId;
      }

      TextView privacyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrivacyTitle);
      if (privacyTitle == null) {
        id = R.id.tvPrivacyTitle;
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so another root type throws
      // ClassCastException.
      return new PrivacyPhoneLayoutBinding((ConstraintLayout) rootView, activeIcon, privacyHint,
          privacyTitle);
    }
    // getResourceName converts the stored int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrivacyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root keeps layout params derived from parent but is not
    // yet added to it.
    View root = inflater.inflate(R.layout.new_top_give_privacy_phone_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
