/*
 * Inflates the account_book_activity layout and holds four of its children in final fields: the
 * PageRefreshLayout, the RecyclerView, the TitleView and the new-account-book TextView. Both
 * inflate overloads lead to bind. bind either returns a binding with every child filled in or
 * throws on the first child it cannot find, so no field is null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.drake.brv.PageRefreshLayout;

public final class AccountBookActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNewAccountBook;

  /**
   * Stores the views as passed, with no checks of its own; only the bind path verifies that each
   * child is present.
   */
  public AccountBookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TitleView titleView, @NonNull TextView tvNewAccountBook) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleView = titleView;
    this.tvNewAccountBook = tvNewAccountBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root rather than the parent, while a
    // given parent still supplies layout params; the manual addView then attaches it, and bind
    // searches the new subtree.
    View root = inflater.inflate(R.layout.account_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBookActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block by break, skipping the return; id still holds
    // the failing id, so a missing titleView leaves id = R.id.titleView for the message below.
    missingId: {
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from the common library's R class, not from this module's R.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNewAccountBook;
      TextView tvNewAccountBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAccountBook == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AccountBookActivityBinding((ConstraintLayout) rootView, refreshLayout, rv,
          titleView, tvNewAccountBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
