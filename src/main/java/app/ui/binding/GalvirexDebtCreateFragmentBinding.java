/*
 * Holds the views of the debt-create fragment: a clear button, a save button and a list. Both
 * inflate overloads end in bind, which checks the three children in a fixed order and stops at the
 * first one that is missing. The object it returns keeps every view in a final public field for
 * the fragment to use.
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
 * Binds the views of the galvirex_debt_create_fragment layout, whose root must be a
 * ConstraintLayout.
 */
public final class GalvirexDebtCreateFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor does no checks of its own; only bind ensures the three views exist before one
   * is built.
   */
  public GalvirexDebtCreateFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static GalvirexDebtCreateFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the child that failed and
    // the later lookups are skipped.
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

      // The list id comes from the cn.renravex.lib_common R class, unlike the button ids from this
      // module's R, so the layout has to use that shared id.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeeded and throws ClassCastException on any
      // other root type.
      return new GalvirexDebtCreateFragmentBinding((ConstraintLayout) rootView, btnClear, btnSave,
          recyclerView);
    }
    // For example, with btn_clear and btn_save present but rv missing, id is the lib_common rv id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalvirexDebtCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexDebtCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind always receives the layout's own root; the
    // parent is attached separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.galvirex_debt_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
