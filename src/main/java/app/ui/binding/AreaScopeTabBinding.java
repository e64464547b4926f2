/*
 * Binds the area_scope_tab layout: inflate creates the view tree, and bind looks up the single
 * MagicIndicator child under the FrameLayout root. bind then returns a holder with both
 * references, or throws if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AreaScopeTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MagicIndicator areaIndicator;

  public AreaScopeTabBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator areaIndicator) {
    this.root = rootView;
    this.areaIndicator = areaIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaScopeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaScopeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and the returned View stays the layout root rather than the parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.area_scope_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaScopeTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.area_indicator;
      // Searches rootView's descendants for area_indicator; a null result breaks out to the
      // exception with id still set to it.
      MagicIndicator areaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (areaIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new AreaScopeTabBinding((FrameLayout) rootView, areaIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
