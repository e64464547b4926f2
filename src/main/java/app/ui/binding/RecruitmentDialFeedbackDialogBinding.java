/*
 * Binds the feedback dialog layout's root and sixteen child views to typed fields. inflate creates
 * the tree and passes it to bind, which checks each child id in turn, reports the first one absent
 * by its resource name, and otherwise constructs the binding with every reference non-null.
 * Callers then work only through the fields; nothing is looked up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RecruitmentDialFeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as TextView, so whatever the layout declares under btnFailed and btnSuccess must be a
   * TextView or subclass; Button qualifies, since it extends TextView.
   */
  @NonNull
  public final TextView btnFailed;

  @NonNull
  public final TextView btnSuccess;

  /**
   * A second ConstraintLayout nested below the root; root and clContainer are distinct objects.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFailed;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as ImageFilterView, a ConstraintLayout utility subclass of ImageView, so a plain
   * ImageView under ivClose would fail the cast in bind.
   */
  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the seventeen references unchecked; bind is the path that guarantees each is present.
   */
  public RecruitmentDialFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFailed, @NonNull TextView btnSuccess,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFailed,
      @NonNull FrameLayout flSuccess, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideTop, @NonNull ImageView ivAvatar,
      @NonNull ImageFilterView ivClose, @NonNull TextView tvActive, @NonNull TextView tvDatetime,
      @NonNull TextView tvDesc, @NonNull TextView tvHint, @NonNull TextView tvLocation,
      @NonNull TextView tvName) {
    this.root = rootView;
    this.btnFailed = btnFailed;
    this.btnSuccess = btnSuccess;
    this.clContainer = clContainer;
    this.flFailed = flFailed;
    this.flSuccess = flSuccess;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvActive = tvActive;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecruitmentDialFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentDialFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by inflate, so the returned tree
    // starts at this layout's root either way.
    View root = inflater.inflate(R.layout.recruitment_dial_feedback_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true presumes a non-null parent, since it is used here unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentDialFeedbackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A missing id breaks out of this block to the exception below; the checks run from btnFailed
    // to tvName, so the earliest missing id in that order is the one reported.
    missingId: {
      id = R.id.btnFailed;
      TextView btnFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnFailed == null) {
        break missingId;
      }

      id = R.id.btnSuccess;
      TextView btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flFailed;
      FrameLayout flFailed = ViewBindings.findChildViewById(rootView, id);
      if (flFailed == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = ViewBindings.findChildViewById(rootView, id);
      if (flSuccess == null) {
        break missingId;
      }

      // Ids for the guidelines are snake_case while their fields are camelCase, so renaming an id
      // in the layout means changing these three constants.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child was found by now; the root is cast last, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new RecruitmentDialFeedbackDialogBinding((ConstraintLayout) rootView, btnFailed,
          btnSuccess, clContainer, flFailed, flSuccess, guideLeft, guideRight, guideTop, ivAvatar,
          ivClose, tvActive, tvDatetime, tvDesc, tvHint, tvLocation, tvName);
    }
    // getResourceName yields a qualified package:id/entry string; for a layout without tvHint the
    // message ends in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
