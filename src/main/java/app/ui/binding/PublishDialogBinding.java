/*
 * Binds the publish_dialog layout, whose ConstraintLayout root holds one ImageView, six TextViews
 * and a plain View divider. inflate builds the tree, attaches it only on request and calls bind.
 * bind checks the eight ids in order and throws a NullPointerException naming the first absent
 * one. Every field is public, final and set once by the constructor.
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

public final class PublishDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClosePublish;

  /**
   * Typed TextView, as are the next two. bind casts the found view to that type, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final TextView ivFindjobPublish;

  @NonNull
  public final TextView ivProjectinfoPublish;

  @NonNull
  public final TextView ivRecruitmentPublish;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Looked up as a plain View, so a widget of any class satisfies it.
   */
  @NonNull
  public final View viewDivider;

  public PublishDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClosePublish, @NonNull TextView ivFindjobPublish,
      @NonNull TextView ivProjectinfoPublish, @NonNull TextView ivRecruitmentPublish,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClosePublish = ivClosePublish;
    this.ivFindjobPublish = ivFindjobPublish;
    this.ivProjectinfoPublish = ivProjectinfoPublish;
    this.ivRecruitmentPublish = ivRecruitmentPublish;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the dialog's own root, which bind needs.
    // Attaching, when asked for, follows explicitly.
    View root = inflater.inflate(R.layout.publish_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result exits here with id set to that lookup. For example, if tv_title2 is missing,
    // id is R.id.tv_title2 and tv_title3 and view_divider are never checked.
    missingId: {
      id = R.id.iv_close_publish;
      ImageView ivClosePublish = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePublish == null) {
        break missingId;
      }

      id = R.id.iv_findjob_publish;
      TextView ivFindjobPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivFindjobPublish == null) {
        break missingId;
      }

      id = R.id.iv_projectinfo_publish;
      TextView ivProjectinfoPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectinfoPublish == null) {
        break missingId;
      }

      id = R.id.iv_recruitment_publish;
      TextView ivRecruitmentPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitmentPublish == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the root cast requires a
      // ConstraintLayout.
      return new PublishDialogBinding((ConstraintLayout) rootView, ivClosePublish, ivFindjobPublish,
          ivProjectinfoPublish, ivRecruitmentPublish, tvTitle1, tvTitle2, tvTitle3, viewDivider);
    }
    // Converts id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
