/*
 * Binds privacy_phone_setting_view, a ConstraintLayout holding a CheckBox and two TextViews.
 * inflate builds the tree and delegates to bind, which finds cbChecked, tvHint and tvTitle in that
 * order and returns a binding only if all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PrivacyPhoneSettingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public PrivacyPhoneSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChecked, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.cbChecked = cbChecked;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyPhoneSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root is left detached and gets no
    // layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_phone_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first null lookup breaks out with id unchanged, so if cbChecked exists but tvHint does
      // not, the exception names tvHint and tvTitle is never searched.
      id = R.id.cbChecked;
      CheckBox cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PrivacyPhoneSettingViewBinding((ConstraintLayout) rootView, cbChecked, tvHint,
          tvTitle);
    }
    // Only reached by a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
