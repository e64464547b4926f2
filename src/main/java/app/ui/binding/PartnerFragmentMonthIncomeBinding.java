/*
 * Binds the partner_fragment_month_income layout: inflate creates the tree, and bind finds five
 * children under the ConstraintLayout root in order. The children are an income PreSufTextView and
 * its label, a SmartRefreshLayout, a RecyclerView and a top spacer, and all are found before the
 * binding is built. If any is absent, bind throws naming the first missing id.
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

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PartnerFragmentMonthIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PreSufTextView pstvIncome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class carrying space_top is accepted.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvIncomeLabel;

  public PartnerFragmentMonthIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreSufTextView pstvIncome, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull View spaceTop,
      @NonNull TextView tvIncomeLabel) {
    this.root = rootView;
    this.pstvIncome = pstvIncome;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.spaceTop = spaceTop;
    this.tvIncomeLabel = tvIncomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartnerFragmentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerFragmentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; a non-null parent only
    // supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.partner_fragment_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerFragmentMonthIncomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before its lookup, and a null result breaks out with id still naming
      // that view; for example, pstv_income found but refresh_layout absent leaves id at
      // refresh_layout.
      id = R.id.pstv_income;
      PreSufTextView pstvIncome = ViewBindings.findChildViewById(rootView, id);
      if (pstvIncome == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the lib_common resource class, so the layout
      // must give the RecyclerView that library id for the lookup to succeed.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_top;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_income_label;
      TextView tvIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PartnerFragmentMonthIncomeBinding((ConstraintLayout) rootView, pstvIncome,
          refreshLayout, recyclerView, spaceTop, tvIncomeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
