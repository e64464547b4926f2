/*
 * Binds the views of the add-member dialog layout to final fields: two text inputs with their
 * labels, a title, two divider views, and cancel and confirm text views. Callers either use
 * inflate, which builds the layout and hands its root to bind, or call bind on a view they already
 * inflated. bind is the one place that finds the children, and it fails fast with the resource
 * name of the first one that is absent. A finished instance is an immutable holder, and getRoot
 * returns the root to place in a window or container.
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

/**
 * Holds the root and nine child views; each field is set once in the constructor and is never null
 * after a successful bind.
 */
public final class AddMemberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final View btnVerticalDivider;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMemberNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that were already found and checks nothing itself, so bind or inflate is the
   * normal way to get an instance.
   */
  public AddMemberDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDivider,
      @NonNull View btnVerticalDivider, @NonNull EditText etMemberName, @NonNull EditText etPhone,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMemberNameLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDivider = btnDivider;
    this.btnVerticalDivider = btnVerticalDivider;
    this.etMemberName = etMemberName;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMemberNameLabel = tvMemberNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToParent is false here, so the inflater can build
    // layout params for the root that suit that parent; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.add_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if etMemberName is found but etPhone is not, id holds R.id.etPhone
      // when control reaches the message below.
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

      id = R.id.etMemberName;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tvMemberNameLabel;
      TextView tvMemberNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root itself is not looked up, so a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      return new AddMemberDialogBinding((ConstraintLayout) rootView, btnDivider, btnVerticalDivider,
          etMemberName, etPhone, tvCancel, tvConfirm, tvMemberNameLabel, tvPhoneLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
