package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

/**
 * Holds the views of the manual timing fragment layout: two buttons and a list.
 */
public final class TimingManualFragmentBinding implements i3.c_2 {
  @d.n0_2
  public final ConstraintLayout root;

  @d.n0_2
  public final Button btnClear;

  @d.n0_2
  public final Button btnSave;

  @d.n0_2
  public final RecyclerView recyclerView;

  public TimingManualFragmentBinding(@d.n0_2 ConstraintLayout rootView, @d.n0_2 Button btnClear,
      @d.n0_2 Button btnSave, @d.n0_2 RecyclerView rv) {
    this.root = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.recyclerView = rv;
  }

  @Override
  @d.n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @d.n0_2
  public static TimingManualFragmentBinding inflate(@d.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.n0_2
  public static TimingManualFragmentBinding inflate(@d.n0_2 LayoutInflater inflater,
      @d.p0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned root is the fragment layout itself and not
    // the parent.
    View root = inflater.inflate(R.layout.galvirex_timing_manual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.n0_2
  public static TimingManualFragmentBinding bind(@d.n0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = (Button) i3.d_2.a(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) i3.d_2.a(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This id is taken from the lib_common R class, not the app's own, so renaming it in that
      // library's resources changes this lookup.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = (RecyclerView) i3.d_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TimingManualFragmentBinding((ConstraintLayout) rootView, btnClear, btnSave, rv);
    }
    // id still holds the lookup that failed, because each break leaves the block right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
