/*
 * Binds region_choose_dialog: a FrameLayout root with two ImageViews, a MagicIndicator, a
 * LinearLayout, a RecyclerView and a TextView. inflate builds the tree and bind resolves the six
 * children in the order close_btn, img, indicator, ll_mask, recycler_view, tv_clear_address,
 * throwing a NullPointerException naming the first one absent. The binding stores references only
 * and gives most fields longer names than their ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RegionChooseDialogBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  /**
   * Found under close_btn.
   */
  @NonNull public final ImageView closeButton;

  /**
   * Found under img.
   */
  @NonNull public final ImageView imageView;

  /**
   * Found under indicator; MagicIndicator comes from the net.lucode.hackware library.
   */
  @NonNull public final MagicIndicator magicIndicator;

  /**
   * Found under ll_mask.
   */
  @NonNull public final LinearLayout maskLayout;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Found under tv_clear_address.
   */
  @NonNull public final TextView clearAddressView;

  /**
   * Parameters keep the id-style names, and closeBtn and img are both ImageView, so swapping them
   * compiles but binds the wrong views; bind passes them in lookup order.
   */
  public RegionChooseDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView img, @NonNull MagicIndicator indicator, @NonNull LinearLayout llMask,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClearAddress) {
    this.rootView = rootView;
    this.closeButton = closeBtn;
    this.imageView = img;
    this.magicIndicator = indicator;
    this.maskLayout = llMask;
    this.recyclerView = recyclerView;
    this.clearAddressView = tvClearAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.region_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear_address;
      TextView tvClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAddress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a FrameLayout root.
      return new RegionChooseDialogBinding((FrameLayout) rootView, closeBtn, img, indicator,
          llMask, recyclerView, tvClearAddress);
    }
    // For example, a tree without ll_mask stops at the fourth lookup, and the message ends in
    // id/ll_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
