/*
 * Binds the realname_auth_dialog layout: a ConstraintLayout root holding two buttons, an image and
 * a text view, found by id in bind and kept in final fields. Each inflate overload inflates the
 * layout and passes the root to bind, which returns a complete binding or throws naming the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealnameAuthDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are assigned once; bind passes only non-null views found under the root.
   */
  public RealnameAuthDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth,
      @NonNull Button btnPending, @NonNull ImageView ivTitleBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnPending = btnPending;
    this.ivTitleBg = ivTitleBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; attaching is done separately below
    // so the returned root is the dialog layout, not parent.
    View root = inflater.inflate(R.layout.realname_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameAuthDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with btnAuth and tvContent both missing, the
      // message names btnAuth.
      id = R.id.btnAuth;
      Button btnAuth = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnPending;
      Button btnPending = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new RealnameAuthDialogBinding((ConstraintLayout) rootView, btnAuth, btnPending,
          ivTitleBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
