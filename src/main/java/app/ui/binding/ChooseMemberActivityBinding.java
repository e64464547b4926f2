/*
 * Wraps the choose_member_activity layout, rooted at a ConstraintLayout, as final fields: a
 * Button, a CheckBox, an EditText, a RecyclerView, a FrameLayout, a TitleView and one plain View.
 * inflate builds the tree from the layout and passes it to bind. bind looks up each id in turn and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * Holds only references, each set once by the constructor. bind is the path that guarantees none
 * of them is null.
 */
public final class ChooseMemberActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View btnLayout;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etSearch;

  /**
   * Its id comes from the lib_common module's R class, not this app's, so the layout must use that
   * shared id for the lookup to succeed.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TitleView titleView;

  public ChooseMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull View btnLayout, @NonNull CheckBox cbAll,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull FrameLayout searchContainer,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.cbAll = cbAll;
    this.etSearch = etSearch;
    this.rv = rv;
    this.searchContainer = searchContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, and parent only supplies layout params.
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.choose_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMemberActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left early it holds the id
    // that just failed. Lookups run in field order: with btnConfirm and cbAll both absent, only
    // btnConfirm is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      View btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cbAll;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ChooseMemberActivityBinding((ConstraintLayout) rootView, btnConfirm, btnLayout,
          cbAll, etSearch, rv, searchContainer, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
