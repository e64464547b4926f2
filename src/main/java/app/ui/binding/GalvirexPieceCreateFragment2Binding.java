/*
 * Gives typed references to the piece creation form's root and ten child views, matching the debt
 * form's binding field for field except for the body view's class. The inflate overloads produce
 * the view tree and hand it to bind; bind resolves each child by id, leaves at the first absent
 * one, and builds the instance only after all succeed. The resulting fields are final and never
 * re-queried.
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
import cn.renravex.szjob.ui.galvirex.widget.PieceCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexCreateHeaderView;

/**
 * Holds the views of the galvirex_piece_create_fragment2 layout, with the same ids as the debt
 * form but a PieceCreateBodyView body under a NestedScrollView root.
 */
public final class GalvirexPieceCreateFragment2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * Declared as PieceCreateBodyView, so bind requires the view under R.id.bodyView to be of that
   * class or a subclass.
   */
  @NonNull
  public final PieceCreateBodyView bodyView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Group flowingGroup;

  @NonNull
  public final View flowingSpace;

  /**
   * The two Guidelines are positioning anchors inside the ConstraintLayout; they draw nothing but
   * must still exist for bind to succeed.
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

  public GalvirexPieceCreateFragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull PieceCreateBodyView bodyView, @NonNull Button btnSave,
      @NonNull Group flowingGroup, @NonNull View flowingSpace, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull GalvirexCreateHeaderView headerView,
      @NonNull View memberDivider, @NonNull RecyclerView rvFlowing,
      @NonNull TextView tvFlowingLabel) {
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
  public static GalvirexPieceCreateFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout_* attributes, and the result
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexPieceCreateFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the return value is the inflated root itself; the
    // parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.galvirex_piece_create_fragment2, parent, false);
    if (attachToParent) {
      // addView is called on parent unchecked, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexPieceCreateFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Each break below exits this block, so execution continues at the resource-name lookup with
    // id set to the view that was missing.
    missingId: {
      id = R.id.bodyView;
      // findChildViewById looks only below rootView, never at rootView itself, so the root cannot
      // satisfy a child lookup.
      PieceCreateBodyView bodyView = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root last means a wrong root class surfaces as ClassCastException only once
      // every child was found.
      return new GalvirexPieceCreateFragment2Binding((NestedScrollView) rootView, bodyView, btnSave,
          flowingGroup, flowingSpace, guideLeft, guideRight, headerView, memberDivider, rvFlowing,
          tvFlowingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind either returns a fully populated binding or none; for example a
    // layout lacking rvFlowing fails with a message naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
