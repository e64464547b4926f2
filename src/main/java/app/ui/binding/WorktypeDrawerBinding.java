package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

/**
 * Holds the views of the work type chooser drawer: two lists, a body, and a button bar holding
 * clear and confirm.
 */
public final class WorktypeDrawerBinding implements i3.c_2 {
  @d.n0_2
  public final ConstraintLayout root;

  @d.n0_2
  public final Button btnClear;

  @d.n0_2
  public final Button btnConfirm;

  @d.n0_2
  public final ConstraintLayout buttonBar;

  @d.n0_2
  public final LinearLayout bodyLayout;

  @d.n0_2
  public final RecyclerView firstList;

  @d.n0_2
  public final RecyclerView secondList;

  @d.n0_2
  public final View statusBarSpace;

  @d.n0_2
  public final ConstraintLayout layoutRoot;

  /**
   * llRoot must be the same view as rootView; bind passes the root for both, and it is stored as
   * layoutRoot.
   */
  public WorktypeDrawerBinding(@d.n0_2 ConstraintLayout rootView, @d.n0_2 Button btnClear,
      @d.n0_2 Button btnConfirm, @d.n0_2 ConstraintLayout clBtn, @d.n0_2 LinearLayout llBody,
      @d.n0_2 ConstraintLayout llRoot, @d.n0_2 RecyclerView firstList,
      @d.n0_2 RecyclerView secondList, @d.n0_2 View statusBarSpace) {
    this.root = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.buttonBar = clBtn;
    this.bodyLayout = llBody;
    this.firstList = firstList;
    this.secondList = secondList;
    this.statusBarSpace = statusBarSpace;
    this.layoutRoot = llRoot;
  }

  @Override
  @d.n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @d.n0_2
  public static WorktypeDrawerBinding inflate(@d.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.n0_2
  public static WorktypeDrawerBinding inflate(@d.n0_2 LayoutInflater inflater,
      @d.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the drawer itself.
    View root = inflater.inflate(R.layout.choose_worktype_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.n0_2
  public static WorktypeDrawerBinding bind(@d.n0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.btnClear;
      Button btnClear = (Button) i3.d_2.a(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) i3.d_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = (ConstraintLayout) i3.d_2.a(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = (LinearLayout) i3.d_2.a(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // The root is reused as llRoot in place of a lookup, so it does not touch id; a failure
      // after this line still reports the earlier assigned id only if a later lookup fails.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.first_list;
      RecyclerView firstList = (RecyclerView) i3.d_2.a(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = (RecyclerView) i3.d_2.a(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = i3.d_2.a(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new WorktypeDrawerBinding((ConstraintLayout) rootView, btnClear, btnConfirm, clBtn,
          llBody, llRoot, firstList, secondList, statusBarSpace);
    }
    // id is the first id that was not found, among the seven looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
