/*
 * Inflates the me_recruitment_service_item layout, a ConstraintLayout holding four buttons, two
 * images and four text views, and exposes each as a final field. inflate creates the tree and
 * passes it to bind. bind checks the ten children in field order and only constructs the binding
 * once all are found. A missing child stops the checks and raises a NullPointerException naming
 * that id. The layout ids are snake_case, such as btn_update_state, while the fields are
 * camelCase, such as btnUpdateState.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class MeRecruitmentServiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final Button btnUpdateState;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Assigns the views without validation; callers that skip bind get no presence check.
   */
  public MeRecruitmentServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull Button btnTop,
      @NonNull Button btnUpdateState, @NonNull ImageView ivTop, @NonNull ImageView ivVerify,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTitle) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnTop = btnTop;
    this.btnUpdateState = btnUpdateState;
    this.ivTop = ivTop;
    this.ivVerify = ivVerify;
    this.tvItemAddress = tvItemAddress;
    this.tvItemDate = tvItemDate;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeRecruitmentServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeRecruitmentServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item, not the parent, is returned and bound; the
    // parent only provides layout params, and addView performs the attach when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.me_recruitment_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeRecruitmentServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the field order. If btn_top is missing, btn_delete and btn_edit are
    // found, break leaves id = R.id.btn_top, and the seven later lookups are skipped.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_top;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btn_update_state;
      Button btnUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateState == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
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

      // The cast requires the item's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the NullPointerException below.
      return new MeRecruitmentServiceItemBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          btnTop, btnUpdateState, ivTop, ivVerify, tvItemAddress, tvItemDate, tvItemStatus,
          tvItemTitle);
    }
    // Only reachable by break; the id left in place names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
