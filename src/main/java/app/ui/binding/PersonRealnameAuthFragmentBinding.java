/*
 * Binds the 13 required children of the person_realname_auth_fragment layout, among them two
 * EditTexts, a Button and two plain View dividers, to typed final fields under a ConstraintLayout
 * root. Both inflate methods end in bind. bind finds each child by id in a fixed order and
 * constructs the binding only once all are present. The first missing child aborts with a
 * NullPointerException naming it. The binding keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PersonRealnameAuthFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnAuth;

  /**
   * Typed only as View, so the lookup in bind accepts any view class for this id and cannot fail
   * with a ClassCastException.
   */
  @NonNull
  public final View dividerIdCard;

  @NonNull
  public final View dividerRealname;

  /**
   * etIdCard and etRealname are EditText, so a view of another class under these ids passes the
   * null check but fails the cast at its assignment in bind.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealname;

  @NonNull
  public final TextView idCardPoint;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final TextView realnamePoint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvRealnameLabel;

  @NonNull
  public final TextView tvWarning;

  /**
   * Stores all 14 arguments as given; nothing here checks for null, which bind does before
   * calling.
   */
  public PersonRealnameAuthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuth, @NonNull View dividerIdCard, @NonNull View dividerRealname,
      @NonNull EditText etIdCard, @NonNull EditText etRealname, @NonNull TextView idCardPoint,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llRealname,
      @NonNull TextView realnamePoint, @NonNull TextView tvHint, @NonNull TextView tvIdCardLabel,
      @NonNull TextView tvRealnameLabel, @NonNull TextView tvWarning) {
    this.root = rootView;
    this.btnAuth = btnAuth;
    this.dividerIdCard = dividerIdCard;
    this.dividerRealname = dividerRealname;
    this.etIdCard = etIdCard;
    this.etRealname = etRealname;
    this.idCardPoint = idCardPoint;
    this.llIdCard = llIdCard;
    this.llRealname = llRealname;
    this.realnamePoint = realnamePoint;
    this.tvHint = tvHint;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvRealnameLabel = tvRealnameLabel;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonRealnameAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRealnameAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the layout's
    // own root reaches bind; parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.person_realname_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRealnameAuthFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; with
    // etIdCard absent, the message names etIdCard and the nine lookups after it are skipped.
    missingId: {
      id = R.id.btnAuth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.dividerIdCard;
      View dividerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerIdCard == null) {
        break missingId;
      }

      id = R.id.dividerRealname;
      View dividerRealname = ViewBindings.findChildViewById(rootView, id);
      if (dividerRealname == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etRealname;
      EditText etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.idCardPoint;
      TextView idCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (idCardPoint == null) {
        break missingId;
      }

      id = R.id.llIdCard;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.llRealname;
      LinearLayout llRealname = ViewBindings.findChildViewById(rootView, id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.realnamePoint;
      TextView realnamePoint = ViewBindings.findChildViewById(rootView, id);
      if (realnamePoint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvIdCardLabel;
      TextView tvIdCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tvRealnameLabel;
      TextView tvRealnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameLabel == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view; the ConstraintLayout cast of the root runs
      // last, so a missing child is reported ahead of a wrong root type.
      return new PersonRealnameAuthFragmentBinding((ConstraintLayout) rootView, btnAuth,
          dividerIdCard, dividerRealname, etIdCard, etRealname, idCardPoint, llIdCard, llRealname,
          realnamePoint, tvHint, tvIdCardLabel, tvRealnameLabel, tvWarning);
    }
    // getResourceName maps the numeric id back to its resource name, e.g. a missing tvWarning
    // gives a message ending in id/tvWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
