/*
 * Provides typed access to one row laid out in a LinearLayout root. The row holds call and remove
 * action containers, their labels, title, status, date, address and distance texts, and an inner
 * divider. Rows come from inflate, which builds the tree and passes it on, or from calling bind on
 * an existing row view. bind resolves the ten children in order and constructs the holder only
 * when every one is present; otherwise it throws with the first absent id.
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

public final class MeCollectRecruitRecycleItemBinding implements ViewBinding {
  /**
   * Same object that getRoot returns: the view given to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llRemoveItem;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRemoveItem;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_divider_inner.
   */
  @NonNull
  public final View viewDividerInner;

  public MeCollectRecruitRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llRemoveItem,
      @NonNull TextView tvCallPhone, @NonNull TextView tvDistance, @NonNull TextView tvItemAddress,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemStatus, @NonNull TextView tvItemTitle,
      @NonNull TextView tvRemoveItem, @NonNull View viewDividerInner) {
    this.rootView = rootView;
    this.llCallPhone = llCallPhone;
    this.llRemoveItem = llRemoveItem;
    this.tvCallPhone = tvCallPhone;
    this.tvDistance = tvDistance;
    this.tvItemAddress = tvItemAddress;
    this.tvItemDate = tvItemDate;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTitle = tvItemTitle;
    this.tvRemoveItem = tvRemoveItem;
    this.viewDividerInner = viewDividerInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeCollectRecruitRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its XML layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCollectRecruitRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_collect_recruit_recycle_item, parent, false);
    // Adding after inflation keeps the returned view equal to the row's own root; when
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCollectRecruitRecycleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each of the ten lookups, so on a break it still names the view that
    // came back null. For example, a row missing only tv_item_date passes the first five checks,
    // and the exception names tv_item_date.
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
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

      // Reached only after all ten lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MeCollectRecruitRecycleItemBinding((LinearLayout) rootView, llCallPhone,
          llRemoveItem, tvCallPhone, tvDistance, tvItemAddress, tvItemDate, tvItemStatus,
          tvItemTitle, tvRemoveItem, viewDividerInner);
    }
    // The message joins the fixed prefix with the resource name, so with the example above it ends
    // in :id/tv_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
