/*
 * Wraps the sub_notif_worktype_item layout: a ConstraintLayout root with an image view and a text
 * view. inflate creates the root detached and attaches it when asked. bind looks up both children
 * by id and either builds the binding or throws with the name of whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SubNotifWorktypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerRemove;

  @NonNull
  public final TextView tvText;

  public SubNotifWorktypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerRemove, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bannerRemove = bannerRemove;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubNotifWorktypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubNotifWorktypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the return value as the item
    // root even when a parent is given. A true flag cannot be used with a null parent.
    View root = inflater.inflate(R.layout.sub_notif_worktype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubNotifWorktypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.bannerRemove;
      ImageView bannerRemove = ViewBindings.findChildViewById(rootView, id);
      if (bannerRemove == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new SubNotifWorktypeItemBinding((ConstraintLayout) rootView, bannerRemove, tvText);
    }
    // If bannerRemove is absent, id is still R.id.bannerRemove and tvText is never looked up, so
    // the message names only that first view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
