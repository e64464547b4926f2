/*
 * Binds the galvirex_note_create_fragment2 layout, whose root is a NestedScrollView, to ten child
 * fields: custom header and body views, a save Button, a RecyclerView with its label, a Group, two
 * Guidelines and two plain Views. Callers get an instance either from inflate, which creates the
 * tree and passes it to bind, or by calling bind on an existing tree. bind resolves the children
 * in a fixed order and either returns a fully populated binding or throws NullPointerException
 * naming the first missing ID.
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
import cn.renravex.szjob.ui.galvirex.widget.NoteCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexCreateHeaderView;

/**
 * Holds the views of the galvirex_note_create_fragment2 layout, each looked up once so callers
 * can use the fields directly instead of searching by ID.
 */
public final class GalvirexNoteCreateBinding implements ViewBinding {
  /**
   * Named rootView, unlike the root field in the other bindings, and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NoteCreateBodyView bodyView;

  @NonNull
  public final Button btnSave;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group flowingGroup;

  @NonNull
  public final View flowingSpace;

  /**
   * Guidelines are zero-size positioning helpers, yet bind still requires both to be present like
   * any visible child.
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
   * Stores the resolved views without checks; bind is the path that guarantees none of them is
   * null.
   */
  public GalvirexNoteCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull NoteCreateBodyView bodyView, @NonNull Button btnSave, @NonNull Group flowingGroup,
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
  public static GalvirexNoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexNoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the NestedScrollView root itself, which bind needs for its cast.
    // The parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.galvirex_note_create_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexNoteCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.bodyView;
      NoteCreateBodyView bodyView = ViewBindings.findChildViewById(rootView, id);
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
      // Typed only as View, so a view of any class with this ID satisfies the lookup.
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
      // The generic result of findChildViewById is cast to the declared type. A view of another
      // class under this ID therefore throws ClassCastException instead of breaking to missingId.
      RecyclerView rvFlowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowing == null) {
        break missingId;
      }

      id = R.id.tvFlowingLabel;
      TextView tvFlowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowingLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a NestedScrollView fails
      // this cast with ClassCastException.
      return new GalvirexNoteCreateBinding((NestedScrollView) rootView, bodyView, btnSave,
          flowingGroup, flowingSpace, guideLeft, guideRight, headerView, memberDivider, rvFlowing,
          tvFlowingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
