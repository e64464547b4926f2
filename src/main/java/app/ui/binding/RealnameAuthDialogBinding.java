package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;
import app.annotations.n0_2;
import app.annotations.p0_2;
import i3.c_2;
import i3.d_2;

/**
 * Holds the views of R.layout.realname_auth_dialog, looked up once in bind so callers need no
 * findViewById calls.
 */
public final class RealnameAuthDialogBinding implements c_2 {
  @n0_2
  public final ConstraintLayout rootView;

  @n0_2
  public final Button btnAuth;

  @n0_2
  public final Button btnPending;

  @n0_2
  public final ImageView ivTitleBg;

  @n0_2
  public final TextView tvContent;

  public RealnameAuthDialogBinding(@n0_2 ConstraintLayout rootView, @n0_2 Button btnAuth,
      @n0_2 Button btnPending, @n0_2 ImageView ivTitleBg, @n0_2 TextView tvContent) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnPending = btnPending;
    this.ivTitleBg = ivTitleBg;
    this.tvContent = tvContent;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static RealnameAuthDialogBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static RealnameAuthDialogBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; the root is
    // attached by hand below when asked.
    View root = inflater.inflate(R.layout.realname_auth_dialog, parent, false);
    if (attachToParent) {
      // Attaching with parent null throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static RealnameAuthDialogBinding bind(@n0_2 View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    // Each failed lookup breaks out here, leaving id at the view that failed so the message names
    // it.
    missingId: {
      id = R.ViewIds.btnAuth;
      Button btnAuth = (Button) d_2.a(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.ViewIds.btnPending;
      Button btnPending = (Button) d_2.a(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.ViewIds.ivTitleBg;
      ImageView ivTitleBg = (ImageView) d_2.a(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new RealnameAuthDialogBinding((ConstraintLayout) rootView, btnAuth, btnPending,
          ivTitleBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
