/*
 * Wraps the views of the business_item_person_header layout in one object with a final field per
 * view: a ConstraintLayout root, three ImageViews and two TextViews. Both inflate overloads end in
 * bind. bind looks up every child id in a fixed order and builds the binding only when all five
 * are found. Callers keep the returned instance and use its fields instead of repeated lookups,
 * and getRoot returns the root to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusinessItemPersonHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivRealnameAuthTag;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stores views that bind has already located and does no checks, so a direct caller must pass
   * the matching non-null views itself.
   */
  public BusinessItemPersonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDial,
      @NonNull ImageView ivRealnameAuthTag, @NonNull TextView tvExtra,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.ivRealnameAuthTag = ivRealnameAuthTag;
    this.tvExtra = tvExtra;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the root by hand afterwards. This way the
    // returned view is the layout's own root rather than the parent, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.business_item_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemPersonHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, R.id.ivDial);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.ivRealnameAuthTag;
      ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, R.id.ivRealnameAuthTag);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, R.id.tvExtra);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new BusinessItemPersonHeaderBinding((ConstraintLayout) rootView, ivAvatar, ivDial,
          ivRealnameAuthTag, tvExtra, tvNickname);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
