/*
 * Binds a small layout made of a HomeSignInView, a close ImageView and a Space inside a
 * ConstraintLayout root. inflate creates R.layout.home_sign_in_layout and passes the root to bind,
 * and bind finds the three children in order and throws with the resource name of the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.HomeSignInView;

public final class HomeSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeSignInView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space marginSpace;

  public HomeSignInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HomeSignInView iv,
      @NonNull ImageView ivClose, @NonNull Space marginSpace) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.marginSpace = marginSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view joins parent through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSignInLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup first sets id, so a break reports the right view. For example, if iv and
    // ivClose are found but marginSpace is not, id is R.id.marginSpace when the throw runs.
    missingId: {
      id = R.id.iv;
      HomeSignInView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.marginSpace;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new HomeSignInLayoutBinding((ConstraintLayout) rootView, iv, ivClose, marginSpace);
    }
    // getResourceName builds the package:type/name text for the message. If id is unknown to these
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
