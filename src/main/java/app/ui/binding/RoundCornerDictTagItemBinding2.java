/*
 * Binds a single checkable tag item: a FrameLayout root holding one CheckedTextView. inflate
 * builds the tree and bind finds the text view by id or throws naming its resource.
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

public final class RoundCornerDictTagItemBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The CheckedTextView child; the FrameLayout itself is available as root.
   */
  @NonNull
  public final CheckedTextView itemView;

  public RoundCornerDictTagItemBinding2(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView itemView) {
    this.root = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundCornerDictTagItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundCornerDictTagItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the FrameLayout root is what reaches bind.
    View root = inflater.inflate(R.layout.round_corner_dict_tag_item_w95dp_h35dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundCornerDictTagItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.itemView;
      CheckedTextView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new RoundCornerDictTagItemBinding2((FrameLayout) rootView, itemView);
    }
    // Only one lookup can fail, so id always names itemView when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
