/*
 * Binds top_scope_region_item, a ConstraintLayout row holding one CheckedTextView: inflate builds
 * the row, and bind finds ctv_item, returning the binding or throwing with that id's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class TopScopeRegionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A CheckedTextView keeps its own checked state, changed through setChecked or toggle.
   */
  @NonNull
  public final CheckedTextView ctvItem;

  public TopScopeRegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvItem) {
    this.root = rootView;
    this.ctvItem = ctvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopScopeRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row gets no layout params from the inflater and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScopeRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params and the row root is
    // what bind receives; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.top_scope_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScopeRegionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ctv_item;
      CheckedTextView ctvItem = ViewBindings.findChildViewById(rootView, id);
      if (ctvItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new TopScopeRegionItemBinding((ConstraintLayout) rootView, ctvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
