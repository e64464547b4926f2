/*
 * Holds the views of the piece-create fragment: a clear button, a save button and a list under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks each child in turn and
 * throws on the first one missing, so a binding is only built when every view exists. Callers get
 * the views through final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Binds the views of the galvirex_piece_create_fragment layout. It has the same view set and ids
 * as the debt create binding, including the shared rv list id.
 */
public final class GalvirexPieceCreateFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor stores the views it is given as they are; the checks live in bind.
   */
  public GalvirexPieceCreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnSave, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexPieceCreateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a break leaves id naming exactly the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The list lookup uses the lib_common R class, so a layout that declares its own rv id in
      // this module would fail this step.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GalvirexPieceCreateFragmentBinding((ConstraintLayout) rootView, btnClear, btnSave,
          recyclerView);
    }
    // For example, if btn_clear is missing, the lookups stop at once, id is R.id.btn_clear and the
    // message names it, even if btn_save is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalvirexPieceCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexPieceCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.galvirex_piece_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
