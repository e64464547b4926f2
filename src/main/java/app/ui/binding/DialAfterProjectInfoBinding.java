/*
 * Binds the dial_after_project_info_view layout. inflate builds the tree and passes its root to
 * bind, which finds the header FrameLayout and the description TextView by id. bind stores them,
 * with the ConstraintLayout root, in final fields. A missing id stops bind with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class DialAfterProjectInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeaderContainer;

  @NonNull
  public final TextView tvDesc;

  public DialAfterProjectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeaderContainer, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.flHeaderContainer = flHeaderContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialAfterProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes take effect only
    // once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's root. The root is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dial_after_project_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialAfterProjectInfoBinding bind(@NonNull View rootView) {
    int id;
    // flHeaderContainer is checked before tvDesc, so if both are missing the error names
    // flHeaderContainer.
    missingId: {
      id = R.id.flHeaderContainer;
      FrameLayout flHeaderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialAfterProjectInfoBinding((ConstraintLayout) rootView, flHeaderContainer,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
