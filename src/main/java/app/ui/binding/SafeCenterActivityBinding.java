/*
 * Binds the safety-center screen: a title bar, two ConstraintLayout rows for retrieval and account
 * deletion, and label and hint text pairs for retrieve, delete-account and complain entries.
 * inflate creates the layout, optionally adds it to a parent, and delegates to bind. bind resolves
 * all nine children in a fixed order and either returns a binding with final fields or throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SafeCenterActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. The typed lookup in bind throws ClassCastException
   * if the layout element has another type.
   */
  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ConstraintLayout clRetrieve;

  /**
   * TitleView is imported from the common widget package, and its id is title_view rather than the
   * field name.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * The complain texts have no matching container field; only the retrieve and delete-account rows
   * are exposed as containers.
   */
  @NonNull
  public final TextView tvComplainHint;

  @NonNull
  public final TextView tvComplainLabel;

  @NonNull
  public final TextView tvDeleteAccountHint;

  @NonNull
  public final TextView tvDeleteAccountLabel;

  @NonNull
  public final TextView tvRetrieveHint;

  @NonNull
  public final TextView tvRetrieveLabel;

  public SafeCenterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteAccount, @NonNull ConstraintLayout clRetrieve,
      @NonNull TitleView titleView, @NonNull TextView tvComplainHint,
      @NonNull TextView tvComplainLabel, @NonNull TextView tvDeleteAccountHint,
      @NonNull TextView tvDeleteAccountLabel, @NonNull TextView tvRetrieveHint,
      @NonNull TextView tvRetrieveLabel) {
    this.rootView = rootView;
    this.clDeleteAccount = clDeleteAccount;
    this.clRetrieve = clRetrieve;
    this.titleView = titleView;
    this.tvComplainHint = tvComplainHint;
    this.tvComplainLabel = tvComplainLabel;
    this.tvDeleteAccountHint = tvDeleteAccountHint;
    this.tvDeleteAccountLabel = tvDeleteAccountLabel;
    this.tvRetrieveHint = tvRetrieveHint;
    this.tvRetrieveLabel = tvRetrieveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the screen's root; the attach step follows only when
    // requested.
    View root = inflater.inflate(R.layout.safe_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeCenterActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out with id naming that view. Later lookups are skipped.
    missingId: {
      id = R.id.clDeleteAccount;
      ConstraintLayout clDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteAccount == null) {
        break missingId;
      }

      id = R.id.clRetrieve;
      ConstraintLayout clRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (clRetrieve == null) {
        break missingId;
      }

      // Looked up by title_view and assigned to the titleView field.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvComplainHint;
      TextView tvComplainHint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainHint == null) {
        break missingId;
      }

      id = R.id.tvComplainLabel;
      TextView tvComplainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainLabel == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountHint;
      TextView tvDeleteAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountHint == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountLabel;
      TextView tvDeleteAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvRetrieveHint;
      TextView tvRetrieveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveHint == null) {
        break missingId;
      }

      id = R.id.tvRetrieveLabel;
      TextView tvRetrieveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveLabel == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass, and it fails if the top element is not a
      // ConstraintLayout.
      return new SafeCenterActivityBinding((ConstraintLayout) rootView, clDeleteAccount, clRetrieve,
          titleView, tvComplainHint, tvComplainLabel, tvDeleteAccountHint, tvDeleteAccountLabel,
          tvRetrieveHint, tvRetrieveLabel);
    }
    // For example, a layout lacking tvComplainHint and tvRetrieveLabel gets through three lookups,
    // then reports tvComplainHint, since it is checked fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
