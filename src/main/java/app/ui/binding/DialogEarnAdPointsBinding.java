/*
 * Binds the five child views of the dialog_earn_ad_points layout (a close icon, a confirm
 * container and three text views) to final fields under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves each id in order and either builds the binding
 * or throws, naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share_pay.sdklib.R;

public final class DialogEarnAdPointsBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so the layout's top element must be a LinearLayout;
   * llConfirm is a separate LinearLayout found below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvPointsType;

  @NonNull
  public final TextView tvPonints;

  @NonNull
  public final TextView tvTitle;

  public DialogEarnAdPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llConfirm, @NonNull TextView tvPointsType, @NonNull TextView tvPonints,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llConfirm = llConfirm;
    this.tvPointsType = tvPointsType;
    this.tvPonints = tvPonints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnAdPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnAdPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the cn.renravex.szjob R class while the close icon id comes
    // from the sdklib R class, so both sets of ids must resolve inside the same inflated tree.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.dialog_earn_ad_points, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added through
    // parent.addView after being inflated with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnAdPointsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The package-qualified name that getResourceName gives for a missing id shows whether the
      // failing lookup used the sdklib id here or one of the cn.renravex.szjob ids below.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.ll_confirm;
      LinearLayout llConfirm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_points_type;
      TextView tvPointsType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointsType == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_ponints;
      TextView tvPonints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPonints == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast runs last and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogEarnAdPointsBinding((LinearLayout) rootView, ivClose, llConfirm,
          tvPointsType, tvPonints, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
