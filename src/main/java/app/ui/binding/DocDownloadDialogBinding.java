/*
 * Binds the doc_download_dialog layout to its root ConstraintLayout and nine required children: a
 * Guideline, four ImageViews, three RelativeLayouts and a TextView. bind resolves them one at a
 * time and throws on the first absent ID, so every binding it returns has each field set. Both
 * inflate overloads build the tree from the layout and route it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class DocDownloadDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline glButtonTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownloadSd;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlDownloadSd;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvTitle;

  public DocDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glButtonTop, @NonNull ImageView ivClose, @NonNull ImageView ivDownloadSd,
      @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull RelativeLayout rlDownloadSd, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlWechat, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.glButtonTop = glButtonTop;
    this.ivClose = ivClose;
    this.ivDownloadSd = ivDownloadSd;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.rlDownloadSd = rlDownloadSd;
    this.rlQq = rlQq;
    this.rlWechat = rlWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true adds the root
    // afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.doc_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocDownloadDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // A Guideline is a ConstraintLayout helper view, but it is looked up like any other child
      // and must exist under the root.
      id = R.id.gl_button_top;
      Guideline glButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (glButtonTop == null) {
        break missingId;
      }

      // This ID constant is taken from a library module's R class rather than the app's own R; the
      // view under the root must carry that same ID value for the lookup to find it.
      id = com.share_pay.sdklib.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download_sd;
      ImageView ivDownloadSd = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSd == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_download_sd;
      RelativeLayout rlDownloadSd = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadSd == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all nine children are found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DocDownloadDialogBinding((ConstraintLayout) rootView, glButtonTop, ivClose,
          ivDownloadSd, ivQq, ivWechat, rlDownloadSd, rlQq, rlWechat, tvTitle);
    }
    // Example: if rl_qq is missing, the six earlier lookups pass, id holds R.id.rl_qq, and the
    // message ends in id/rl_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
