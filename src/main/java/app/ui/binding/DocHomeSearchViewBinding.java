/*
 * Binds doc_home_search_view, a LinearLayout holding an EditText, two ImageViews and two
 * TextViews. inflate builds the tree and hands it to bind. bind looks up the five children in a
 * fixed order and throws with the resource name of the first one absent. The root itself is cast,
 * not looked up, so it must be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class DocHomeSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchInputClear;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns the given views without checking them; callers going through bind get them only after
   * each lookup has succeeded.
   */
  public DocHomeSearchViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchInput,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivSearchInputClear,
      @NonNull TextView tvAllCategory, @NonNull TextView tvSearch) {
    this.root = rootView;
    this.etSearchInput = etSearchInput;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchInputClear = ivSearchInputClear;
    this.tvAllCategory = tvAllCategory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; when attachToParent is true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.doc_home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocHomeSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cn.renravex.szjob.R is the same class as the imported R, so these qualified ids and the
      // unqualified iv_search_icon come from one source.
      id = cn.renravex.szjob.R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.iv_search_input_clear;
      ImageView ivSearchInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInputClear == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_all_category;
      TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Any root class other than LinearLayout fails this cast with ClassCastException, after all
      // five lookups have already passed.
      return new DocHomeSearchViewBinding((LinearLayout) rootView, etSearchInput, ivSearchIcon,
          ivSearchInputClear, tvAllCategory, tvSearch);
    }
    // The id reported is the one that triggered the break; for example, if iv_search_icon and
    // tv_search are both absent, the message names iv_search_icon, since it is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
