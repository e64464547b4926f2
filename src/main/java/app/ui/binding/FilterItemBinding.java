/*
 * Binds the filter item layout, whose only bound view is a CheckedTextView with id name. Unlike a
 * standalone binding, inflate adds the layout's views straight into the given parent and binds
 * that parent as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckedTextView nameCheckBox;

  public FilterItemBinding(@NonNull View rootView, @NonNull CheckedTextView nameCheckBox) {
    this.rootView = rootView;
    this.nameCheckBox = nameCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly, because the layout is inflated directly into parent and has no
    // root of its own to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.filter_item_view, parent);
    // The two-argument inflate attaches to parent, so bind searches beneath parent and getRoot()
    // returns the caller's own ViewGroup rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name;
      CheckedTextView nameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (nameCheckBox == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new FilterItemBinding(rootView, nameCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
