/*
 * Binds delete_member_activity, whose ConstraintLayout root holds a Button, a plain View, a
 * CheckBox, an EditText, a RecyclerView, a FrameLayout, a TitleView and a TextView. inflate
 * creates the tree and hands it to bind. bind looks up all eight children in the order the fields
 * are declared, stops at the first one missing and throws with its resource name. A successful
 * bind yields a binding whose eight child fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public final class DeleteMemberActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, so any view class under the btnLayout id passes bind, and callers must
   * cast it to reach subtype methods.
   */
  @NonNull
  public final View btnLayout;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etSearch;

  /**
   * Its id comes from lib_common's R class rather than the app's, so the layout must use that
   * library id for the lookup to find it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRemind;

  /**
   * Assigns the given views without checking them; only bind verifies that each one exists.
   */
  public DeleteMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull View btnLayout, @NonNull CheckBox cbAll,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull FrameLayout searchContainer,
      @NonNull TitleView titleView, @NonNull TextView tvRemind) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.cbAll = cbAll;
    this.etSearch = etSearch;
    this.rv = rv;
    this.searchContainer = searchContainer;
    this.titleView = titleView;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeleteMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done explicitly afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMemberActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // This id alone resolves through cn.renravex.lib_common.R; every other id in this method
      // uses the app's imported R.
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
      // The generic lookup is cast to TitleView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view path.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DeleteMemberActivityBinding((ConstraintLayout) rootView, btnConfirm, btnLayout,
          cbAll, etSearch, rv, searchContainer, titleView, tvRemind);
    }
    // Names the first absent id in lookup order; for example, if btnConfirm and tvRemind are both
    // absent, the message names btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
