/*
 * Binds a layout whose ConstraintLayout root also serves as the item container and holds one
 * CheckedTextView. bind takes the root as item, looks up the label and throws if it is missing,
 * and inflate builds the tree and calls bind.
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

public final class TestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Refers to the same object as root, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final CheckedTextView itemLabel;

  /**
   * The third parameter is named tvItem but fills the field itemLabel.
   */
  public TestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull CheckedTextView tvItem) {
    this.root = rootView;
    this.item = item;
    this.itemLabel = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // The root view itself is also the item container.
    ConstraintLayout item = (ConstraintLayout) rootView;
    // Because the cast above runs before the lookup, a root that is not a ConstraintLayout throws
    // ClassCastException even when tvItem is present.
    int id;
    missingId: {
      id = R.id.tvItem;
      CheckedTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new TestItemBinding((ConstraintLayout) rootView, item, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching; attaching happens with addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
