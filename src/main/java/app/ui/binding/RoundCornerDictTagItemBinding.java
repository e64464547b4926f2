/*
 * Binds a one-element tag layout: a FrameLayout root holding a single CheckedTextView. inflate
 * builds the tree from its layout resource and bind resolves the lone child, throwing if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RoundCornerDictTagItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Filled from the view with resource id itemView, so the id and the field name do not match.
   */
  @NonNull
  public final CheckedTextView item;

  public RoundCornerDictTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView item) {
    this.root = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundCornerDictTagItemBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure can name nothing but itemView.
    int id;
    missingId: {
      id = R.id.itemView;
      CheckedTextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new RoundCornerDictTagItemBinding((FrameLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoundCornerDictTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundCornerDictTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.round_corner_dict_tag_item_w70dp_h35dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
