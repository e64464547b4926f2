/*
 * Wraps the top_scope_list_footer layout, whose root is itself a Button with no children to find,
 * so bind only checks for null and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class TopScopeListFooterBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  public TopScopeListFooterBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScopeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScopeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_scope_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScopeListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked, reported with the message
    // rootView; a root that is not a Button fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopScopeListFooterBinding((Button) rootView);
  }
}
