/*
 * Holds typed references to a popup's views: three Layer helpers plus an icon and a label for each
 * of the auto, off and on choices, all under a ConstraintLayout root. The inflate overloads build
 * the tree from the layout resource and pass its root to bind. bind looks up the nine children in
 * a fixed order and builds the holder only when all of them are found. The fields are final, so a
 * holder stays tied to the one tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FlashlightPopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Layer autoLayer;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final Layer offLayer;

  @NonNull
  public final Layer onLayer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  public FlashlightPopupViewBinding(@NonNull ConstraintLayout rootView, @NonNull Layer autoLayer,
      @NonNull ImageView ivAuto, @NonNull ImageView ivOff, @NonNull ImageView ivOn,
      @NonNull Layer offLayer, @NonNull Layer onLayer, @NonNull TextView tvAuto,
      @NonNull TextView tvOff, @NonNull TextView tvOn) {
    this.rootView = rootView;
    this.autoLayer = autoLayer;
    this.ivAuto = ivAuto;
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.offLayer = offLayer;
    this.onLayer = onLayer;
    this.tvAuto = tvAuto;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashlightPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build params for, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashlightPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with attachToRoot
    // true would return the parent; adding the view by hand below makes sure bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.flashlight_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashlightPopupViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if ivOff and tvOn
    // are both absent, id holds R.id.ivOff when the block is left, so only ivOff is named in the
    // error.
    missingId: {
      id = R.id.autoLayer;
      Layer autoLayer = ViewBindings.findChildViewById(rootView, id);
      if (autoLayer == null) {
        break missingId;
      }

      id = R.id.ivAuto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.ivOn;
      ImageView ivOn = ViewBindings.findChildViewById(rootView, id);
      if (ivOn == null) {
        break missingId;
      }

      id = R.id.offLayer;
      Layer offLayer = ViewBindings.findChildViewById(rootView, id);
      if (offLayer == null) {
        break missingId;
      }

      id = R.id.onLayer;
      Layer onLayer = ViewBindings.findChildViewById(rootView, id);
      if (onLayer == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvOn;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new FlashlightPopupViewBinding((ConstraintLayout) rootView, autoLayer, ivAuto, ivOff, ivOn, offLayer, onLayer, tvAuto, tvOff, tvOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
