/*
 * Gives typed access to the sixteen named children of the call-feedback dialog layout, including
 * buttons, frames, three guidelines, images and text views, under a ConstraintLayout root. inflate
 * builds the tree from the layout resource and passes its root to bind. bind resolves every child
 * in the order its fields are declared and stops at the first absent ID with a
 * NullPointerException naming it. The constructor does no checking, so only instances returned by
 * bind carry the guarantee that every view was found.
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

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout findjob_dial_feedback_dialog.xml.
 */
public final class FindjobDialFeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnFailed;

  @NonNull
  public final TextView btnSuccess;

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

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final AnoLabelView labelWorkType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  /**
   * The constructor takes all seventeen views already resolved and stores them as given. It does
   * not check for null.
   */
  public FindjobDialFeedbackDialogBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnFailed, @NonNull TextView btnSuccess,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFailed,
      @NonNull FrameLayout flSuccess, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideTop, @NonNull ImageView ivAvatar, @NonNull ImageFilterView ivClose,
      @NonNull AnoLabelView labelWorkType, @NonNull TextView tvDesc, @NonNull TextView tvHint,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvProfile) {
    this.root = root;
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
    this.labelWorkType = labelWorkType;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindjobDialFeedbackDialogBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup returns null and breaks out of the
    // block, id still holds that view's ID. For example, with btnFailed through flSuccess present
    // but guide_left absent, the message names guide_left.
    int id;
    missingId: {
      id = R.id.btnFailed;
      TextView btnFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFailed == null) {
        break missingId;
      }

      id = R.id.btnSuccess;
      TextView btnSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      // This nested ConstraintLayout is a descendant found by ID. It is separate from the root
      // stored in root.
      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flFailed;
      FrameLayout flFailed = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFailed == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSuccess == null) {
        break missingId;
      }

      // The three guidelines are required like the visible views, so a layout without them fails
      // to bind even though they draw nothing.
      id = R.id.guide_left;
      Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The close icon is looked up as ImageFilterView, a ConstraintLayout image widget. A plain
      // ImageView under this ID would raise ClassCastException rather than the missing-view error.
      ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.labelWorkType;
      AnoLabelView labelWorkType = (AnoLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelWorkType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeeded. The root itself is cast, not
      // looked up, and must be a ConstraintLayout.
      return new FindjobDialFeedbackDialogBinding((ConstraintLayout) rootView, btnFailed, btnSuccess,
          clContainer, flFailed, flSuccess, guideLeft, guideRight, guideTop, ivAvatar, ivClose,
          labelWorkType, tvDesc, tvHint, tvLocation, tvName, tvProfile);
    }
    // This runs only after a break. getResourceName converts the failing integer ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FindjobDialFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDialFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout parameters. Attachment happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.findjob_dial_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
