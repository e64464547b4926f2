/*
 * Binds galvirex_piece_create_body_view, a ConstraintLayout with sixteen required children: one
 * Button, two EditTexts, seven TextViews, one ImageView, a RecyclerView, a RelativeLayout, a
 * ChooseMediaView, and the ConstraintLayout helpers Layer and Barrier. inflate builds the tree and
 * passes it to bind. bind looks up the sixteen ids in the same order the fields are declared. The
 * first missing one ends the search and becomes the exception message, so a returned binding is
 * never partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

/**
 * Holds the views of galvirex_piece_create_body_view, looked up once by id so callers need no
 * repeated findViewById. Every field is non-null once construction through bind succeeds.
 */
public final class GalvirexPieceCreateBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnAsr;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by id; it is bound here like an
   * ordinary child and is just as required.
   */
  @NonNull
  public final Layer classifyLayer;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWorkAmount;

  @NonNull
  public final ImageView ivClassifyArrow;

  /**
   * The view under media_view must be a ChooseMediaView; a view of another class there throws
   * ClassCastException at the assignment in bind rather than the missing-view exception.
   */
  @NonNull
  public final ChooseMediaView mediaView;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyLabel;

  @NonNull
  public final TextView tvRemarkClear;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvUnitArrow;

  @NonNull
  public final TextView tvUnitLabel;

  @NonNull
  public final TextView tvWorkAmountLabel;

  /**
   * Barrier is a ConstraintLayout helper placed relative to the views it references; bind treats
   * it like any child, so it too must be present.
   */
  @NonNull
  public final Barrier unitBarrier;

  /**
   * Assigns all sixteen views plus the root without checking them; bind is the path that verifies
   * each one exists first.
   */
  public GalvirexPieceCreateBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAsr, @NonNull Layer classifyLayer, @NonNull EditText etRemark,
      @NonNull EditText etWorkAmount, @NonNull ImageView ivClassifyArrow,
      @NonNull ChooseMediaView mediaView, @NonNull RelativeLayout rlRemark,
      @NonNull RecyclerView rvUnit, @NonNull TextView tvClassify, @NonNull TextView tvClassifyLabel,
      @NonNull TextView tvRemarkClear, @NonNull TextView tvRemarkLabel,
      @NonNull TextView tvUnitArrow, @NonNull TextView tvUnitLabel,
      @NonNull TextView tvWorkAmountLabel, @NonNull Barrier unitBarrier) {
    this.root = rootView;
    this.btnAsr = btnAsr;
    this.classifyLayer = classifyLayer;
    this.etRemark = etRemark;
    this.etWorkAmount = etWorkAmount;
    this.ivClassifyArrow = ivClassifyArrow;
    this.mediaView = mediaView;
    this.rlRemark = rlRemark;
    this.rvUnit = rvUnit;
    this.tvClassify = tvClassify;
    this.tvClassifyLabel = tvClassifyLabel;
    this.tvRemarkClear = tvRemarkClear;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvUnitArrow = tvUnitArrow;
    this.tvUnitLabel = tvUnitLabel;
    this.tvWorkAmountLabel = tvWorkAmountLabel;
    this.unitBarrier = unitBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexPieceCreateBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexPieceCreateBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.galvirex_piece_create_body_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexPieceCreateBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix snake_case (btn_asr, et_remark, media_view, tv_remark_label) and camelCase
      // (classifyLayer, tvRemarkClear), while every field is camelCase. A field name therefore
      // does not show which spelling the layout uses; each lookup must match the layout's id
      // exactly.
      id = R.id.btn_asr;
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.classifyLayer;
      Layer classifyLayer = ViewBindings.findChildViewById(rootView, id);
      if (classifyLayer == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etWorkAmount;
      EditText etWorkAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWorkAmount == null) {
        break missingId;
      }

      id = R.id.ivClassifyArrow;
      ImageView ivClassifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClassifyArrow == null) {
        break missingId;
      }

      id = R.id.media_view;
      // The lookup's generic result is cast to ChooseMediaView when assigned, so a wrong widget
      // class under media_view fails here with ClassCastException.
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rvUnit;
      RecyclerView rvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvUnit == null) {
        break missingId;
      }

      id = R.id.tvClassify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tvClassifyLabel;
      TextView tvClassifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarkClear;
      TextView tvRemarkClear = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvUnitArrow;
      TextView tvUnitArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitArrow == null) {
        break missingId;
      }

      id = R.id.tvUnitLabel;
      TextView tvUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkAmountLabel;
      TextView tvWorkAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAmountLabel == null) {
        break missingId;
      }

      // This is the last check; the constructor below runs only after all sixteen lookups succeed.
      id = R.id.unitBarrier;
      Barrier unitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (unitBarrier == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after every child was found.
      return new GalvirexPieceCreateBodyBinding((ConstraintLayout) rootView, btnAsr, classifyLayer,
          etRemark, etWorkAmount, ivClassifyArrow, mediaView, rlRemark, rvUnit, tvClassify,
          tvClassifyLabel, tvRemarkClear, tvRemarkLabel, tvUnitArrow, tvUnitLabel, tvWorkAmountLabel,
          unitBarrier);
    }
    // id still holds the value assigned just before the failing check. For example, if media_view
    // and unitBarrier are both absent, the message names media_view, the sixth id checked, and
    // unitBarrier is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
