/*
 * Holds the new-account-book dialog's views: two dividers, a project-name input, a radio group
 * with two radio buttons, and title, label, hint, cancel and confirm texts. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves all twelve
 * children in a fixed order and either builds the binding or throws, naming the first absent id.
 * Fields are final and set once by the constructor, so the binding reflects the tree as it stood
 * when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewAccountBookDialogBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value getRoot returns. bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final View btnVerticalDivider;

  @NonNull
  public final EditText etProjectName;

  /**
   * rbPersonal and rbTeam are separate fields; this class keeps no link between them and rgType
   * beyond their place in the view tree.
   */
  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitle;

  public NewAccountBookDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnDivider, @NonNull View btnVerticalDivider, @NonNull EditText etProjectName,
      @NonNull RadioButton rbPersonal, @NonNull RadioButton rbTeam, @NonNull RadioGroup rgType,
      @NonNull TextView tvAccountType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint, @NonNull TextView tvProjectName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDivider = btnDivider;
    this.btnVerticalDivider = btnVerticalDivider;
    this.etProjectName = etProjectName;
    this.rbPersonal = rbPersonal;
    this.rbTeam = rbTeam;
    this.rgType = rgType;
    this.tvAccountType = tvAccountType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvProjectName = tvProjectName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAccountBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout parameters are applied, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAccountBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters for that container. Passing
    // false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.new_account_book_dialog, parent, false);
    // The root is added before bind runs, so if bind throws, the parent already holds the new
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAccountBookDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each lookup either succeeds or breaks out with id set to the view that was not found. The
    // order of lookups decides which id an error names.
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

      id = R.id.etProjectName;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.rbPersonal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rbTeam;
      RadioButton rbTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException here, after all twelve lookups have passed.
      return new NewAccountBookDialogBinding((ConstraintLayout) rootView, btnDivider,
          btnVerticalDivider, etProjectName, rbPersonal, rbTeam, rgType, tvAccountType, tvCancel,
          tvConfirm, tvHint, tvProjectName, tvTitle);
    }
    // For example, a layout missing only tvHint gets through nine lookups, then throws with
    // tvHint's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
