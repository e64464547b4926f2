/*
 * Keeps direct references to the children of the account_book_personal_item layout, so callers
 * look each one up only once. Either inflate overload builds the view tree and hands it to bind.
 * bind searches for every required child beneath the root in a fixed order and stops at the first
 * one that is absent. When all are found, the constructor stores them in public final fields;
 * otherwise bind throws a NullPointerException naming the missing id. The root must be a
 * ConstraintLayout and is stored twice, as rootView and as itemView.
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

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public final class AccountBookPersonalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDebt;

  @NonNull
  public final Button btnTiming;

  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind assigns the root itself here, so itemView and rootView refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PreSufTextView tvDebt;

  @NonNull
  public final TextView tvDebtLabel;

  @NonNull
  public final PreSufTextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final PreSufTextView tvPiece;

  @NonNull
  public final TextView tvPieceLabel;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecentlyUsed;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvWageSetting;

  @NonNull
  public final PreSufTextView tvWorkingHour;

  @NonNull
  public final TextView tvWorkingHourLabel;

  /**
   * Stores the views as given; only bind checks that each one is present.
   */
  public AccountBookPersonalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDebt, @NonNull Button btnTiming, @NonNull View divider,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivMore,
      @NonNull PreSufTextView tvDebt, @NonNull TextView tvDebtLabel,
      @NonNull PreSufTextView tvNote, @NonNull TextView tvNoteLabel,
      @NonNull PreSufTextView tvPiece, @NonNull TextView tvPieceLabel,
      @NonNull TextView tvProjectName, @NonNull TextView tvRecentlyUsed, @NonNull TextView tvRole,
      @NonNull TextView tvWageSetting, @NonNull PreSufTextView tvWorkingHour,
      @NonNull TextView tvWorkingHourLabel) {
    this.rootView = rootView;
    this.btnDebt = btnDebt;
    this.btnTiming = btnTiming;
    this.divider = divider;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.tvDebt = tvDebt;
    this.tvDebtLabel = tvDebtLabel;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPiece = tvPiece;
    this.tvPieceLabel = tvPieceLabel;
    this.tvProjectName = tvProjectName;
    this.tvRecentlyUsed = tvRecentlyUsed;
    this.tvRole = tvRole;
    this.tvWageSetting = tvWageSetting;
    this.tvWorkingHour = tvWorkingHour;
    this.tvWorkingHourLabel = tvWorkingHourLabel;
  }

  /**
   * Returns the ConstraintLayout passed in as rootView, which is the same object held in itemView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root and attaches it nowhere.
   */
  @NonNull
  public static AccountBookPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBookPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root instead of parent,
    // while parent still supplies layout parameters; attaching happens by hand below.
    View root = inflater.inflate(R.layout.account_book_personal_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findChildViewById searches rootView's descendants, not rootView itself. Each result is cast to
   * its field type, so an id on a widget of the wrong class throws ClassCastException rather than
   * the NullPointerException below.
   */
  @NonNull
  public static AccountBookPersonalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If btnDebt and btnTiming are found but divider is not, the break leaves id at R.id.divider
    // and no later lookup runs.
    missingId: {
      id = R.id.btnDebt;
      Button btnDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnDebt == null) {
        break missingId;
      }

      id = R.id.btnTiming;
      Button btnTiming = ViewBindings.findChildViewById(rootView, id);
      if (btnTiming == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, before ivMore is checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      PreSufTextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvDebtLabel;
      TextView tvDebtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      PreSufTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvPiece;
      PreSufTextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tvPieceLabel;
      TextView tvPieceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceLabel == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRecentlyUsed;
      TextView tvRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyUsed == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvWageSetting;
      TextView tvWageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWageSetting == null) {
        break missingId;
      }

      id = R.id.tvWorkingHour;
      PreSufTextView tvWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHour == null) {
        break missingId;
      }

      id = R.id.tvWorkingHourLabel;
      TextView tvWorkingHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHourLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new AccountBookPersonalItemBinding((ConstraintLayout) rootView, btnDebt, btnTiming,
          divider, itemView, ivMore, tvDebt, tvDebtLabel, tvNote, tvNoteLabel, tvPiece,
          tvPieceLabel, tvProjectName, tvRecentlyUsed, tvRole, tvWageSetting, tvWorkingHour,
          tvWorkingHourLabel);
    }
    // getResourceName gives the full package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
