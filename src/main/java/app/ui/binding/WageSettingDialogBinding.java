/*
 * Binds wage_setting_dialog, a ConstraintLayout root with ten required descendants: two plain
 * divider views, an EditText, a nested ConstraintLayout and six TextViews. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind resolves each child by id in
 * the same order as the fields and builds the binding only when all are present. The first id not
 * found ends the lookups and is reported by resource name in a NullPointerException; the root is
 * cast to ConstraintLayout only after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class WageSettingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final View btnVerticalDivider;

  /**
   * The binding only exposes this EditText; reading or parsing its text is left to whoever holds
   * the binding.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * tvCancel and tvConfirm are plain TextViews rather than Buttons, and no listener is set here,
   * so any click behavior must be attached by the caller.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWorkingHoursLabel;

  /**
   * Assigns each argument without checking it; bind is the path that ensures every view was
   * actually found.
   */
  public WageSettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDivider,
      @NonNull View btnVerticalDivider, @NonNull EditText etMoney,
      @NonNull ConstraintLayout inputLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvWorkingHoursLabel) {
    this.rootView = rootView;
    this.btnDivider = btnDivider;
    this.btnVerticalDivider = btnVerticalDivider;
    this.etMoney = etMoney;
    this.inputLayout = inputLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWorkingHoursLabel = tvWorkingHoursLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WageSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WageSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wage_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WageSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.btnVerticalDivider;
      View btnVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalDivider == null) {
        break missingId;
      }

      id = R.id.etMoney;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException here rather than taking the missing-id path.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWorkingHoursLabel;
      TextView tvWorkingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHoursLabel == null) {
        break missingId;
      }

      return new WageSettingDialogBinding((ConstraintLayout) rootView, btnDivider,
          btnVerticalDivider, etMoney, inputLayout, tvCancel, tvConfirm, tvSymbol, tvTitle, tvUnit,
          tvWorkingHoursLabel);
    }
    // id still holds the failed lookup, so an absent tvUnit gives a message ending in id/tvUnit
    // and leaves tvWorkingHoursLabel unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
