/*
 * Binds one row of the recruitment recycle bin list. The LinearLayout root holds title, content,
 * address, date and status text views, an inner divider and a publish-again button. inflate
 * creates recruitment_recycle_bin_item and delegates to bind, and bind can also be called on a row
 * view inflated elsewhere. bind looks up the seven children in order and throws with the name of
 * the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RecruitmentRecycleBinItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPublishAgain;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewDividerInner;

  public RecruitmentRecycleBinItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPublishAgain, @NonNull TextView tvItemAddress,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTitle,
      @NonNull View viewDividerInner) {
    this.rootView = rootView;
    this.btnPublishAgain = btnPublishAgain;
    this.tvItemAddress = tvItemAddress;
    this.tvItemContent = tvItemContent;
    this.tvItemDate = tvItemDate;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTitle = tvItemTitle;
    this.viewDividerInner = viewDividerInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentRecycleBinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentRecycleBinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the row's layout params; with attachToParent true the row
    // is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recruitment_recycle_bin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentRecycleBinItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id tracks the current lookup. If btn_publish_again and tv_item_address are found but
      // tv_item_content is not, the break leaves id at R.id.tv_item_content for the message.
      id = R.id.btn_publish_again;
      Button btnPublishAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishAgain == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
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

      id = R.id.view_divider_inner;
      View viewDividerInner = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerInner == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RecruitmentRecycleBinItemBinding((LinearLayout) rootView, btnPublishAgain,
          tvItemAddress, tvItemContent, tvItemDate, tvItemStatus, tvItemTitle, viewDividerInner);
    }
    // Reports the first missing child by resource name, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
