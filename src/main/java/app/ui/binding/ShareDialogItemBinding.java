/*
 * Binds the share_dialog_item layout, a FrameLayout root with one required TextView. inflate
 * builds the tree and passes it to bind, which either wraps both views or throws a
 * NullPointerException naming the missing id.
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

public final class ShareDialogItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvShareItem;

  public ShareDialogItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvShareItem) {
    this.rootView = rootView;
    this.tvShareItem = tvShareItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on never attaching inside the inflater.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, breaking out always leaves id at R.id.tv_share_item.
    missingId: {
      id = R.id.tv_share_item;
      TextView tvShareItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShareItem == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here.
      return new ShareDialogItemBinding((FrameLayout) rootView, tvShareItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
