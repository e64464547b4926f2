/*
 * Maps the home_wechat_view layout to its ConstraintLayout root and eleven typed child fields: two
 * inner ConstraintLayouts, one ImageView and eight TextViews. Control runs from inflate to bind to
 * the constructor. bind checks every child in declaration order and stops at the first absent one,
 * throwing with its resource name. An instance returned by bind therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeWechatViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clWechatJoin;

  @NonNull
  public final ImageView ivWechatGroup;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final TextView tvWechatPrefix;

  @NonNull
  public final TextView tvWechatSign;

  @NonNull
  public final TextView tvWechatSuffix;

  /**
   * The parameters follow the same order as the fields and bind's lookups. When a view is added to
   * the layout, all three lists must change together so that the positional call in bind stays
   * lined up.
   */
  public HomeWechatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clWechatJoin,
      @NonNull ImageView ivWechatGroup, @NonNull TextView tvCallService, @NonNull TextView tvHint,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvService, @NonNull TextView tvWechatNumber,
      @NonNull TextView tvWechatPrefix, @NonNull TextView tvWechatSign,
      @NonNull TextView tvWechatSuffix) {
    this.rootView = rootView;
    this.clService = clService;
    this.clWechatJoin = clWechatJoin;
    this.ivWechatGroup = ivWechatGroup;
    this.tvCallService = tvCallService;
    this.tvHint = tvHint;
    this.tvJoinGroup = tvJoinGroup;
    this.tvService = tvService;
    this.tvWechatNumber = tvWechatNumber;
    this.tvWechatPrefix = tvWechatPrefix;
    this.tvWechatSign = tvWechatSign;
    this.tvWechatSuffix = tvWechatSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form creates the tree detached with no parent, which suits callers that add the root
   * themselves.
   */
  @NonNull
  public static HomeWechatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the layout's root
    // rather than parent, which is what bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.home_wechat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWechatViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each step stores the id before its lookup, so a break at any of the eleven checks leaves id
    // naming the view that failed. For example, if ivWechatGroup is absent, the third check breaks
    // and the message names ivWechatGroup's resource, while the eight TextViews after it are never
    // searched.
    missingId: {
      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clWechatJoin;
      ConstraintLayout clWechatJoin = ViewBindings.findChildViewById(rootView, id);
      if (clWechatJoin == null) {
        break missingId;
      }

      id = R.id.ivWechatGroup;
      ImageView ivWechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatGroup == null) {
        break missingId;
      }

      id = R.id.tvCallService;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvWechatNumber;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      id = R.id.tvWechatPrefix;
      TextView tvWechatPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPrefix == null) {
        break missingId;
      }

      id = R.id.tvWechatSign;
      TextView tvWechatSign = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSign == null) {
        break missingId;
      }

      id = R.id.tvWechatSuffix;
      TextView tvWechatSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSuffix == null) {
        break missingId;
      }

      // This cast succeeds only when the view passed to bind is itself a ConstraintLayout.
      return new HomeWechatViewBinding((ConstraintLayout) rootView, clService, clWechatJoin,
          ivWechatGroup, tvCallService, tvHint, tvJoinGroup, tvService, tvWechatNumber,
          tvWechatPrefix, tvWechatSign, tvWechatSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
