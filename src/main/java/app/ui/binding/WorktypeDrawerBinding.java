/*
 * Binds the choose_worktype_drawer layout: a ConstraintLayout root with clear and confirm buttons,
 * a ConstraintLayout with id clBtn, a body LinearLayout, two RecyclerViews and a status-bar spacer
 * view. inflate creates the tree and passes it to bind. bind looks up seven children in a fixed
 * order and either returns the binding or throws, naming the first missing id. layoutRoot is the
 * root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

public final class WorktypeDrawerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final Button btnClear;

  @androidx.annotation.NonNull
  public final Button btnConfirm;

  /**
   * buttonBar and bodyLayout are stored from the clBtn and llBody parameters; the field names
   * differ from the ids.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout buttonBar;

  @androidx.annotation.NonNull
  public final LinearLayout bodyLayout;

  @androidx.annotation.NonNull
  public final RecyclerView firstList;

  @androidx.annotation.NonNull
  public final RecyclerView secondList;

  @androidx.annotation.NonNull
  public final View statusBarSpace;

  /**
   * Same object as root, typed as ConstraintLayout despite the llRoot name, since bind casts the
   * root view for both arguments.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Nine views are passed by position; btnClear and btnConfirm share a type, as do firstList and
   * secondList, so swapping them at the call in bind would compile unnoticed.
   */
  public WorktypeDrawerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Button btnClear,
      @androidx.annotation.NonNull Button btnConfirm, @androidx.annotation.NonNull ConstraintLayout clBtn, @androidx.annotation.NonNull LinearLayout llBody,
      @androidx.annotation.NonNull ConstraintLayout llRoot, @androidx.annotation.NonNull RecyclerView firstList,
      @androidx.annotation.NonNull RecyclerView secondList, @androidx.annotation.NonNull View statusBarSpace) {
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
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static WorktypeDrawerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WorktypeDrawerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachToParent true then adds the view to parent by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_worktype_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WorktypeDrawerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.btnClear;
      Button btnClear = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after btnClear, btnConfirm, clBtn and llBody are found; a missing
      // one of those is reported first.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.first_list;
      RecyclerView firstList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      // statusBarSpace is kept as a plain View, so any view type under status_bar_space passes
      // without a cast.
      View statusBarSpace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new WorktypeDrawerBinding((ConstraintLayout) rootView, btnClear, btnConfirm, clBtn,
          llBody, llRoot, firstList, secondList, statusBarSpace);
    }
    // Example: if only status_bar_space is absent, every earlier lookup succeeds, id ends as
    // R.id.status_bar_space, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
