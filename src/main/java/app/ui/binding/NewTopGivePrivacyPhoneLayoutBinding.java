/*
 * Binds the new_top_give_privacy_phone_layout layout, a ConstraintLayout holding an ImageView and
 * two TextViews, to typed fields. The inflate methods create the view tree, and bind looks up
 * ivMark, tvPrivacyNumHint and tvPrivacyNumLabel in that order. It throws a NullPointerException
 * naming the first id it cannot find, so a complete binding always has all three views.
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

public final class NewTopGivePrivacyPhoneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvPrivacyNumHint;

  @NonNull
  public final TextView tvPrivacyNumLabel;

  /**
   * Stores the root and the three children as given. bind is the caller that guarantees they come
   * from one inflated tree.
   */
  public NewTopGivePrivacyPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvPrivacyNumHint,
      @NonNull TextView tvPrivacyNumLabel) {
    this.root = rootView;
    this.ivMark = ivMark;
    this.tvPrivacyNumHint = tvPrivacyNumHint;
    this.tvPrivacyNumLabel = tvPrivacyNumLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static NewTopGivePrivacyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * unchecked. The root is inflated with attachToRoot false and attached afterwards, so the
   * returned binding wraps the layout's top view rather than the parent.
   */
  @NonNull
  public static NewTopGivePrivacyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_top_give_privacy_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTopGivePrivacyPhoneLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: the earliest missing id in this sequence is the
      // one reported.
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNumHint;
      TextView tvPrivacyNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNumLabel;
      TextView tvPrivacyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumLabel == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new NewTopGivePrivacyPhoneLayoutBinding((ConstraintLayout) rootView, ivMark,
          tvPrivacyNumHint, tvPrivacyNumLabel);
    }
    // If ivMark is found but tvPrivacyNumHint is not, id is R.id.tvPrivacyNumHint here, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
