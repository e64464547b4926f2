/*
 * Binds the me_collect_findjob_recycle_item layout, a LinearLayout row, and exposes seven of its
 * children: two LinearLayout containers, three TextViews, a MultiLineAddressView and a plain
 * divider View. Every binding is built through bind, whether the root was just inflated here or
 * supplied by the caller. bind checks the children one at a time in a fixed order and stops at the
 * first absent one. A layout missing several ids therefore reports only the earliest of them in
 * that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.MultiLineAddressView;

public final class MeCollectFindjobItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llRemoveItem;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final MultiLineAddressView tvItemAddress;

  @NonNull
  public final TextView tvItemNote;

  @NonNull
  public final TextView tvRemoveItem;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerInner;

  /**
   * Stores the references as given, without any checks; bind calls it only after every lookup has
   * succeeded.
   */
  public MeCollectFindjobItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llRemoveItem,
      @NonNull TextView tvCallPhone, @NonNull MultiLineAddressView tvItemAddress,
      @NonNull TextView tvItemNote, @NonNull TextView tvRemoveItem,
      @NonNull View viewDividerInner) {
    this.rootView = rootView;
    this.llCallPhone = llCallPhone;
    this.llRemoveItem = llRemoveItem;
    this.tvCallPhone = tvCallPhone;
    this.tvItemAddress = tvItemAddress;
    this.tvItemNote = tvItemNote;
    this.tvRemoveItem = tvRemoveItem;
    this.viewDividerInner = viewDividerInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeCollectFindjobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCollectFindjobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_collect_findjob_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCollectFindjobItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, skipping the return. For example, if ll_call_phone exists but ll_remove_item does
    // not, control jumps to the throw with id equal to the ll_remove_item id. The five ids after
    // it are never searched.
    missingId: {
      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_remove_item;
      LinearLayout llRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveItem == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      MultiLineAddressView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_note;
      TextView tvItemNote = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNote == null) {
        break missingId;
      }

      id = R.id.tv_remove_item;
      TextView tvRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveItem == null) {
        break missingId;
      }

      id = R.id.view_divider_inner;
      View viewDividerInner = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerInner == null) {
        break missingId;
      }

      return new MeCollectFindjobItemBinding((LinearLayout) rootView, llCallPhone, llRemoveItem,
          tvCallPhone, tvItemAddress, tvItemNote, tvRemoveItem, viewDividerInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
