/*
 * Binds a layout whose ConstraintLayout root holds 23 required children: a Button, an EditText, a
 * RelativeLayout, a plain View, the custom ChooseMediaView and NumberUnitView widgets, four
 * RecyclerViews, two Barriers, a Group and ten TextViews. inflate produces the detached layout and
 * hands it to bind. bind looks up each child in field order and either builds the binding or
 * throws with the name of the first id it lacked. Callers read the public final fields; the
 * binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.galvirex.widget.NumberUnitView;
import cn.renravex.szjob.widget.ChooseMediaView;

public final class GalvirexTimingCreateBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button asrButton;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ChooseMediaView mediaView;

  /**
   * A custom widget; the layout must declare this class or a subclass under overtimeNumber, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NumberUnitView overtimeNumber;

  /**
   * ConstraintLayout helper whose position follows the views it references; it is found and held
   * like any other view, though it draws nothing.
   */
  @NonNull
  public final Barrier reasonBarrier;

  /**
   * Typed as plain View, so the layout may use any view class under reasonDivider.
   */
  @NonNull
  public final View reasonDivider;

  /**
   * ConstraintLayout helper: its visibility is applied to every view it references, so setting
   * visibility on those views one by one can be overridden by the group.
   */
  @NonNull
  public final Group reasonGroup;

  @NonNull
  public final Barrier restBarrier;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final RecyclerView atWorkRecycler;

  @NonNull
  public final RecyclerView overtimeRecycler;

  @NonNull
  public final RecyclerView reasonRecycler;

  @NonNull
  public final RecyclerView restRecycler;

  @NonNull
  public final TextView atWorkLabel;

  @NonNull
  public final TextView atWorkUnit;

  @NonNull
  public final TextView jobStateLabel;

  @NonNull
  public final TextView overtimeLabel;

  @NonNull
  public final TextView overtimeUnit;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final TextView remarkClear;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView restLabel;

  @NonNull
  public final TextView restUnit;

  /**
   * Takes the views in field order. With ten TextView, four RecyclerView and two Barrier
   * parameters, a swapped pair still compiles and silently binds the wrong view to a field.
   */
  public GalvirexTimingCreateBodyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAsr,
      @NonNull EditText etRemark, @NonNull ChooseMediaView mediaView,
      @NonNull NumberUnitView overtimeNumber, @NonNull Barrier reasonBarrier,
      @NonNull View reasonDivider, @NonNull Group reasonGroup, @NonNull Barrier restBarrier,
      @NonNull RelativeLayout rlRemark, @NonNull RecyclerView rvAtWork,
      @NonNull RecyclerView rvOvertime, @NonNull RecyclerView rvReason,
      @NonNull RecyclerView rvRest, @NonNull TextView tvAtWorkLabel,
      @NonNull TextView tvAtWorkUnit, @NonNull TextView tvJobStateLabel,
      @NonNull TextView tvOvertimeLabel, @NonNull TextView tvOvertimeUnit,
      @NonNull TextView tvReasonLabel, @NonNull TextView tvRemarkClear, @NonNull TextView tvRemarkLabel,
      @NonNull TextView tvRestLabel, @NonNull TextView tvRestUnit) {
    this.root = rootView;
    this.asrButton = btnAsr;
    this.remarkEdit = etRemark;
    this.mediaView = mediaView;
    this.overtimeNumber = overtimeNumber;
    this.reasonBarrier = reasonBarrier;
    this.reasonDivider = reasonDivider;
    this.reasonGroup = reasonGroup;
    this.restBarrier = restBarrier;
    this.remarkLayout = rlRemark;
    this.atWorkRecycler = rvAtWork;
    this.overtimeRecycler = rvOvertime;
    this.reasonRecycler = rvReason;
    this.restRecycler = rvRest;
    this.atWorkLabel = tvAtWorkLabel;
    this.atWorkUnit = tvAtWorkUnit;
    this.jobStateLabel = tvJobStateLabel;
    this.overtimeLabel = tvOvertimeLabel;
    this.overtimeUnit = tvOvertimeUnit;
    this.reasonLabel = tvReasonLabel;
    this.remarkClear = tvRemarkClear;
    this.remarkLabel = tvRemarkLabel;
    this.restLabel = tvRestLabel;
    this.restUnit = tvRestUnit;
  }

  /**
   * Returns the same root object on every call, the view bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexTimingCreateBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called; with a
   * parent and false, the parent only supplies layout parameters.
   */
  @NonNull
  public static GalvirexTimingCreateBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root rather than the parent, which bind needs
    // for its search and its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.galvirex_timing_create_body_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed for a binding to exist; the first null ends the search, so only one
   * missing id is ever reported per call.
   */
  @NonNull
  public static GalvirexTimingCreateBodyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup, so it still names the failing view after a break; example:
    // with rvOvertime absent, the lookups stop there with id equal to R.id.rvOvertime, and views
    // after it are not searched.
    missingId: {
      id = R.id.btnAsr;
      Button asrButton = ViewBindings.findChildViewById(rootView, id);
      if (asrButton == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // The generic lookup's result is checked when assigned, so a view under mediaView that is
      // not a ChooseMediaView throws ClassCastException instead of breaking out.
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.overtimeNumber;
      NumberUnitView overtimeNumber = ViewBindings.findChildViewById(rootView, id);
      if (overtimeNumber == null) {
        break missingId;
      }

      id = R.id.reasonBarrier;
      Barrier reasonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reasonBarrier == null) {
        break missingId;
      }

      id = R.id.reasonDivider;
      View reasonDivider = ViewBindings.findChildViewById(rootView, id);
      if (reasonDivider == null) {
        break missingId;
      }

      id = R.id.reasonGroup;
      Group reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.restBarrier;
      Barrier restBarrier = ViewBindings.findChildViewById(rootView, id);
      if (restBarrier == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.rvAtWork;
      RecyclerView atWorkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (atWorkRecycler == null) {
        break missingId;
      }

      id = R.id.rvOvertime;
      RecyclerView overtimeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overtimeRecycler == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView reasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecycler == null) {
        break missingId;
      }

      id = R.id.rvRest;
      RecyclerView restRecycler = ViewBindings.findChildViewById(rootView, id);
      if (restRecycler == null) {
        break missingId;
      }

      id = R.id.tvAtWorkLabel;
      TextView atWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (atWorkLabel == null) {
        break missingId;
      }

      id = R.id.tvAtWorkUnit;
      TextView atWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (atWorkUnit == null) {
        break missingId;
      }

      id = R.id.tvJobStateLabel;
      TextView jobStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobStateLabel == null) {
        break missingId;
      }

      id = R.id.tvOvertimeLabel;
      TextView overtimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (overtimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOvertimeUnit;
      TextView overtimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (overtimeUnit == null) {
        break missingId;
      }

      id = R.id.tvReasonLabel;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarkClear;
      TextView remarkClear = ViewBindings.findChildViewById(rootView, id);
      if (remarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.tvRestLabel;
      TextView restLabel = ViewBindings.findChildViewById(rootView, id);
      if (restLabel == null) {
        break missingId;
      }

      id = R.id.tvRestUnit;
      TextView restUnit = ViewBindings.findChildViewById(rootView, id);
      if (restUnit == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new GalvirexTimingCreateBodyBinding((ConstraintLayout) rootView, asrButton,
          remarkEdit, mediaView, overtimeNumber, reasonBarrier, reasonDivider, reasonGroup,
          restBarrier, remarkLayout, atWorkRecycler, overtimeRecycler, reasonRecycler, restRecycler,
          atWorkLabel, atWorkUnit, jobStateLabel, overtimeLabel, overtimeUnit, reasonLabel,
          remarkClear, remarkLabel, restLabel, restUnit);
    }
    // getResourceName converts the remembered id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
