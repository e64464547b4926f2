/*
 * Holds the filter_bar content under an existing parent; unlike the other bindings its root is
 * that parent, and it exposes no child fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class FilterBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FilterBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and the binding then wraps
    // parent itself rather than the new view.
    inflater.inflate(R.layout.filter_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterBarBinding(rootView);
  }
}
