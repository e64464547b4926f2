/*
 * Builds a typed holder for the views of the checked_member_activity layout, either by inflating
 * that layout or from a view tree the caller already has. Both inflate methods end in bind. bind
 * looks up each required child by id in a fixed order and returns a binding holding all of them,
 * or throws naming the first id it could not find. An instance only stores the references its
 * constructor receives and never changes them afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckedMemberActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View btnLayout;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TitleView titleView;

  /**
   * Takes views that are already resolved. bind is the path that checks them, so calling this
   * constructor directly skips every missing-view check.
   */
  public CheckedMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull View btnLayout, @NonNull CheckBox cbAll,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull FrameLayout searchContainer,
      @NonNull TitleView titleView) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.cbAll = cbAll;
    this.etSearch = etSearch;
    this.recyclerView = rv;
    this.searchContainer = searchContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckedMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checked_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedMemberActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // This id comes from lib_common's R class, not the app's, and the view it finds is stored in
      // the recyclerView field.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // here with ClassCastException, even when every child was found.
      return new CheckedMemberActivityBinding((ConstraintLayout) rootView, btnConfirm, btnLayout,
          cbAll, etSearch, recyclerView, searchContainer, titleView);
    }
    // Reached only through a break, with id still holding the lookup that failed. If btnConfirm
    // and cbAll are both missing, the message names btnConfirm, because it is checked first.
    // getResourceName gives the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
