/*
 * Binds the galvirex_timing_create_fragment2 layout, collecting its header and body widgets, the
 * save button, a list, a label, two guidelines, a group and two plain views into typed fields.
 * Both inflate methods inflate the layout without attaching it, add it to the parent on request,
 * and finish in bind. bind tries ten child lookups in a fixed order and builds the binding only
 * when all succeed; otherwise it throws naming the first id that was absent. No field is mutable
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.galvirex.widget.TimingCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexCreateHeaderView;

/**
 * Holds the views of the galvirex_timing_create_fragment2 layout, with the NestedScrollView as
 * its root. Every field is checked for null in bind, so none can be null once built.
 */
public final class GalvirexTimingCreateFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TimingCreateBodyView bodyView;

  @NonNull
  public final Button btnSave;

  /**
   * A ConstraintLayout helper that references other views, found and checked like any child.
   */
  @NonNull
  public final Group flowingGroup;

  @NonNull
  public final View flowingSpace;

  /**
   * Guidelines are layout-only anchors inside a ConstraintLayout, so both must be present even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final GalvirexCreateHeaderView headerView;

  @NonNull
  public final View memberDivider;

  @NonNull
  public final RecyclerView rvFlowing;

  @NonNull
  public final TextView tvFlowingLabel;

  /**
   * The constructor does no checks of its own; bind is what guarantees each argument is non-null.
   */
  public GalvirexTimingCreateFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TimingCreateBodyView bodyView, @NonNull Button btnSave, @NonNull Group flowingGroup,
      @NonNull View flowingSpace, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull GalvirexCreateHeaderView headerView, @NonNull View memberDivider,
      @NonNull RecyclerView rvFlowing, @NonNull TextView tvFlowingLabel) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.btnSave = btnSave;
    this.flowingGroup = flowingGroup;
    this.flowingSpace = flowingSpace;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.headerView = headerView;
    this.memberDivider = memberDivider;
    this.rvFlowing = rvFlowing;
    this.tvFlowingLabel = tvFlowingLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexTimingCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexTimingCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and addView does the attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.galvirex_timing_create_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexTimingCreateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when one returns null, the break leaves id naming that
    // view. For example, a layout lacking guideRight but with bodyView through guideLeft leaves id
    // at R.id.guideRight, and headerView onward is never tried.
    missingId: {
      id = R.id.bodyView;
      // A view carrying this id but not of this class throws ClassCastException at the assignment,
      // because findChildViewById returns a generic type.
      TimingCreateBodyView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flowingGroup;
      Group flowingGroup = ViewBindings.findChildViewById(rootView, id);
      if (flowingGroup == null) {
        break missingId;
      }

      id = R.id.flowingSpace;
      View flowingSpace = ViewBindings.findChildViewById(rootView, id);
      if (flowingSpace == null) {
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

      id = R.id.headerView;
      // GalvirexCreateHeaderView and TimingCreateBodyView are app widgets; this binding only
      // locates them and calls nothing on them.
      GalvirexCreateHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.memberDivider;
      View memberDivider = ViewBindings.findChildViewById(rootView, id);
      if (memberDivider == null) {
        break missingId;
      }

      id = R.id.rvFlowing;
      RecyclerView rvFlowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowing == null) {
        break missingId;
      }

      id = R.id.tvFlowingLabel;
      TextView tvFlowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowingLabel == null) {
        break missingId;
      }

      // Unlike some layouts, the root here has no field of its own beyond rootView. The cast
      // throws ClassCastException if the root is not a NestedScrollView.
      return new GalvirexTimingCreateFragmentBinding((NestedScrollView) rootView, bodyView, btnSave,
          flowingGroup, flowingSpace, guideLeft, guideRight, headerView, memberDivider, rvFlowing,
          tvFlowingLabel);
    }
    // Reached only through a break. getResourceName expands the recorded id to its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
