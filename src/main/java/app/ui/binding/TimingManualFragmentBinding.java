/*
 * Binds a ConstraintLayout screen holding a clear button, a save button and a RecyclerView.
 * inflate builds the tree and calls bind, which fetches the three children in order and returns
 * the binding or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

public final class TimingManualFragmentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final Button btnClear;

  @androidx.annotation.NonNull
  public final Button btnSave;

  /**
   * The field is recyclerView, but the view's id is rv and it arrives through the constructor's rv
   * parameter.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  public TimingManualFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Button btnClear,
      @androidx.annotation.NonNull Button btnSave, @androidx.annotation.NonNull RecyclerView rv) {
    this.root = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.recyclerView = rv;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TimingManualFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TimingManualFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; with attachToParent true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.galvirex_timing_manual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TimingManualFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This id is taken from lib_common's R class rather than the app's R used for the two
      // buttons, so the layout must refer to that same id for the lookup to find the list.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a missing rv breaks out first, with
      // id equal to that library id.
      return new TimingManualFragmentBinding((ConstraintLayout) rootView, btnClear, btnSave, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
