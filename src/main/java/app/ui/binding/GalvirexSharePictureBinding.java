/*
 * Binds the galvirex_share_picture_popup layout, a ConstraintLayout root with a nested infoLayout,
 * to twenty-six child fields: fourteen TextViews, three ImageViews, four Groups, two Guidelines, a
 * Barrier, a divider View and the inner layout. inflate creates the tree and hands it to bind,
 * which resolves the children in the same order as the constructor parameters and returns a
 * binding only when every one exists. The instance keeps strong references to all these views, and
 * nothing in the class clears them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Holds the views of the galvirex_share_picture_popup layout. The binding keeps a reference to
 * every looked-up view, so it should not be kept longer than the view hierarchy it came from.
 */
public final class GalvirexSharePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * One of four Group helpers. Setting a Group's visibility applies it to each view the Group
   * references, so a caller can show or hide one block of the popup with a single call.
   */
  @NonNull
  public final Group debtGroup;

  /**
   * guideLeft and guideRight are Guideline helpers that are never drawn, but both must still be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * Declared as a plain View, so binding checks only its ID and not its class.
   */
  @NonNull
  public final View infoDivider;

  /**
   * A ConstraintLayout inside root. findChildViewById searches the whole subtree below root, so
   * views nested in infoLayout are found by the same kind of call as direct children.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivBottomBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A Barrier places itself at the outermost edge of the views it references, so its position
   * follows their measured sizes rather than a fixed offset.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final Group pieceGroup;

  @NonNull
  public final Group timingGroup;

  /**
   * Every text field is typed as TextView, so a Button or any other TextView subclass under one of
   * these IDs also binds.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebtLabel;

  @NonNull
  public final TextView tvDebtNumber;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPieceLabel;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTimingLabel;

  @NonNull
  public final TextView tvTimingNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the twenty-seven views in the order bind passes them. With so many TextView parameters,
   * swapping two arguments in a direct call still compiles but assigns the wrong views.
   */
  public GalvirexSharePictureBinding(@NonNull ConstraintLayout root, @NonNull Group debtGroup,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull View infoDivider,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivBottomBar,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrCode, @NonNull Barrier labelBarrier,
      @NonNull Group noteGroup, @NonNull Group pieceGroup, @NonNull Group timingGroup,
      @NonNull TextView tvDate, @NonNull TextView tvDebtLabel, @NonNull TextView tvDebtNumber,
      @NonNull TextView tvExplain, @NonNull TextView tvNote, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvPiece, @NonNull TextView tvPieceLabel, @NonNull TextView tvShareTitle,
      @NonNull TextView tvShareWechat, @NonNull TextView tvTiming, @NonNull TextView tvTimingLabel,
      @NonNull TextView tvTimingNumber, @NonNull TextView tvTitle) {
    this.root = root;
    this.debtGroup = debtGroup;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.infoDivider = infoDivider;
    this.infoLayout = infoLayout;
    this.ivBottomBar = ivBottomBar;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.labelBarrier = labelBarrier;
    this.noteGroup = noteGroup;
    this.pieceGroup = pieceGroup;
    this.timingGroup = timingGroup;
    this.tvDate = tvDate;
    this.tvDebtLabel = tvDebtLabel;
    this.tvDebtNumber = tvDebtNumber;
    this.tvExplain = tvExplain;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPiece = tvPiece;
    this.tvPieceLabel = tvPieceLabel;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWechat = tvShareWechat;
    this.tvTiming = tvTiming;
    this.tvTimingLabel = tvTimingLabel;
    this.tvTimingNumber = tvTimingNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind casts. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.galvirex_share_picture_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexSharePictureBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // If debtGroup is absent, id already equals R.id.debtGroup when the break jumps to the code
      // that builds the message.
      id = R.id.debtGroup;
      Group debtGroup = ViewBindings.findChildViewById(rootView, id);
      if (debtGroup == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // findChildViewById takes ConstraintLayout as its type from this variable and casts to it. A
      // different view class under infoLayout throws ClassCastException instead of taking the
      // missing-ID path.
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivBottomBar;
      ImageView ivBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.noteGroup;
      Group noteGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteGroup == null) {
        break missingId;
      }

      id = R.id.pieceGroup;
      Group pieceGroup = ViewBindings.findChildViewById(rootView, id);
      if (pieceGroup == null) {
        break missingId;
      }

      id = R.id.timingGroup;
      Group timingGroup = ViewBindings.findChildViewById(rootView, id);
      if (timingGroup == null) {
        break missingId;
      }

      // The fourteen TextView lookups run from here. If one is missing, say tvNote, every earlier
      // view is found but discarded, since nothing is returned until all lookups pass.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebtLabel;
      TextView tvDebtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtLabel == null) {
        break missingId;
      }

      id = R.id.tvDebtNumber;
      TextView tvDebtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtNumber == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvPiece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tvPieceLabel;
      TextView tvPieceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceLabel == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tvTimingLabel;
      TextView tvTimingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingLabel == null) {
        break missingId;
      }

      id = R.id.tvTimingNumber;
      TextView tvTimingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed, so the constructor never receives null.
      // The cast requires the popup's root to be a ConstraintLayout.
      return new GalvirexSharePictureBinding((ConstraintLayout) rootView, debtGroup, guideLeft,
          guideRight, infoDivider, infoLayout, ivBottomBar, ivClose, ivQrCode, labelBarrier,
          noteGroup, pieceGroup, timingGroup, tvDate, tvDebtLabel, tvDebtNumber, tvExplain, tvNote,
          tvNoteLabel, tvPiece, tvPieceLabel, tvShareTitle, tvShareWechat, tvTiming, tvTimingLabel,
          tvTimingNumber, tvTitle);
    }
    // id names the lookup that just failed, and getResourceName gives its full package:type/entry
    // name. For example, the name ends in id/tvTitle when every other view exists but tvTitle does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
