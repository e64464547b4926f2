/*
 * Connects the galvirex_project_flowing_pic_generate_layout layout to typed fields. inflate builds
 * the tree from that layout resource, bind resolves each child by id into a local, and the
 * constructor copies those locals into final fields. Control passes one way, from inflate to bind
 * to the constructor. The only exit that bind itself raises is the NullPointerException thrown
 * when a lookup returns null. Besides TextViews, the binding holds ConstraintLayout helpers: four
 * Group, two Guideline and one Barrier, which callers reach through the same fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds direct references to every id-bearing view of the
 * galvirex_project_flowing_pic_generate_layout layout, so callers skip repeated lookups.
 * Instances come from bind or inflate, which fail fast unless all nineteen child views are
 * present.
 */
public final class GalvirexProjectFlowingPicBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as ConstraintLayout after the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own but applies visibility changes to the views
   * it references, so this field and the other groups are handles for showing or hiding their
   * sections.
   */
  @NonNull
  public final Group debtGroup;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final Group pieceGroup;

  @NonNull
  public final Group timingGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebtLabel;

  @NonNull
  public final TextView tvDebtNumber;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPieceLabel;

  @NonNull
  public final TextView tvPieceNumber;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTimingLabel;

  @NonNull
  public final TextView tvTimingNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches both the field order and the argument order in bind. A change to
   * either must keep them aligned, since many parameters share the TextView or Group type, so a
   * swap would compile without error.
   */
  public GalvirexProjectFlowingPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group debtGroup, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Barrier labelBarrier, @NonNull Group noteGroup, @NonNull Group pieceGroup,
      @NonNull Group timingGroup, @NonNull TextView tvDate, @NonNull TextView tvDebtLabel,
      @NonNull TextView tvDebtNumber, @NonNull TextView tvNote, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvPiece, @NonNull TextView tvPieceLabel, @NonNull TextView tvPieceNumber,
      @NonNull TextView tvTiming, @NonNull TextView tvTimingLabel, @NonNull TextView tvTimingNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.debtGroup = debtGroup;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.labelBarrier = labelBarrier;
    this.noteGroup = noteGroup;
    this.pieceGroup = pieceGroup;
    this.timingGroup = timingGroup;
    this.tvDate = tvDate;
    this.tvDebtLabel = tvDebtLabel;
    this.tvDebtNumber = tvDebtNumber;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPiece = tvPiece;
    this.tvPieceLabel = tvPieceLabel;
    this.tvPieceNumber = tvPieceNumber;
    this.tvTiming = tvTiming;
    this.tvTimingLabel = tvTimingLabel;
    this.tvTimingNumber = tvTimingNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs nineteen lookups in a fixed order, setting id before each one, so after a break id names
   * the first absent view. For instance, a layout without noteGroup fails after debtGroup,
   * guideLeft, guideRight and labelBarrier were found, and the message names noteGroup even if
   * later views are missing too.
   */
  @NonNull
  public static GalvirexProjectFlowingPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.debtGroup;
      // findChildViewById returns a generic type inferred from the assignment, so a view found
      // under this id that is not a Group throws ClassCastException here rather than returning
      // null.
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

      id = R.id.tvPieceNumber;
      TextView tvPieceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceNumber == null) {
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

      // Reached only when every lookup found a view; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GalvirexProjectFlowingPicBinding((ConstraintLayout) rootView, debtGroup,
          guideLeft, guideRight, labelBarrier, noteGroup, pieceGroup, timingGroup, tvDate,
          tvDebtLabel, tvDebtNumber, tvNote, tvNoteLabel, tvPiece, tvPieceLabel, tvPieceNumber,
          tvTiming, tvTimingLabel, tvTimingNumber, tvTitle);
    }
    // Resolves the id recorded before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root in a
   * container.
   */
  @NonNull
  public static GalvirexProjectFlowingPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexProjectFlowingPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent, if any, only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.galvirex_project_flowing_pic_generate_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, because the inflater call above returned the
    // root itself.
    return bind(root);
  }
}
