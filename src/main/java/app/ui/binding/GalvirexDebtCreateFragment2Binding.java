/*
 * Gives typed references to the debt creation form's root and its ten child views. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind, which callers with
 * an existing tree can call directly. bind finds every child by id in a fixed order and constructs
 * the binding only when all were found, so a returned binding never holds a null field.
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
import cn.renravex.szjob.ui.galvirex.widget.DebtCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexCreateHeaderView;

/**
 * Holds the views of the galvirex_debt_create_fragment2 layout. The root is a NestedScrollView,
 * so the whole form scrolls as one.
 */
public final class GalvirexDebtCreateFragment2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final DebtCreateBodyView bodyView;

  @NonNull
  public final Button btnSave;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references by id, so
   * toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group flowingGroup;

  @NonNull
  public final View flowingSpace;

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

  public GalvirexDebtCreateFragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull DebtCreateBodyView bodyView, @NonNull Button btnSave, @NonNull Group flowingGroup,
      @NonNull View flowingSpace, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull GalvirexCreateHeaderView headerView, @NonNull View memberDivider,
      @NonNull RecyclerView rvFlowing, @NonNull TextView tvFlowingLabel) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static GalvirexDebtCreateFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout_* attributes of the root are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexDebtCreateFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the new root rather than
    // the parent; a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.galvirex_debt_create_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexDebtCreateFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception, with id still holding the failed id.
    missingId: {
      // This layout shares its ids with galvirex_piece_create_fragment2. Only the body view's
      // type differs: DebtCreateBodyView here.
      id = R.id.bodyView;
      // Null means no view below rootView carries this id; a view with the id but of another class
      // fails instead with ClassCastException at this assignment.
      DebtCreateBodyView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      // Lookup order decides the message: with btnSave and headerView both absent, id is left at
      // btnSave, so only it is named.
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

      // The root is cast only after every child is found, so a root that is not a NestedScrollView
      // throws ClassCastException here instead.
      return new GalvirexDebtCreateFragment2Binding((NestedScrollView) rootView, bodyView, btnSave,
          flowingGroup, flowingSpace, guideLeft, guideRight, headerView, memberDivider, rvFlowing,
          tvFlowingLabel);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing save button is
    // reported with a name ending in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
