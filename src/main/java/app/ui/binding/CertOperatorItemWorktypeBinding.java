/*
 * Wraps the inflated cert_operator_item_worktype layout, a FrameLayout root with one required
 * TextView, so callers reach that child through a field instead of repeated lookups. Both inflate
 * overloads end in bind, which casts the root, looks up tvName and either builds the binding or
 * throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class CertOperatorItemWorktypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView tvName;

  public CertOperatorItemWorktypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertOperatorItemWorktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertOperatorItemWorktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the addView below; attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.cert_operator_item_worktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertOperatorItemWorktypeBinding bind(@NonNull View rootView) {
    // The root view doubles as the item view.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    // The cast runs before this block, so a root that is not a FrameLayout throws
    // ClassCastException before tvName is ever searched.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CertOperatorItemWorktypeBinding(root, root, tvName);
    }
    // getResourceName gives the full package:type/entry name, so an absent tvName yields a message
    // ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
