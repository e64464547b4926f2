/*
 * Wraps the partner_home_amount_card layout, whose root is a CardView, in an object with fourteen
 * final child references. These are a button, four PreSufTextViews, three RelativeLayouts and six
 * TextViews. inflate builds the tree and passes it to bind. bind looks the children up one by one
 * in the same order as the constructor parameters and throws on the first absent id. The binding
 * only holds references and never changes the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public final class PartnerAmountCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final Button applyWithdrawButton;

  /**
   * The four PreSufTextView fields come from pstv_ ids, while the TextViews further down come from
   * tv_ ids of the same names. For example, todayProfitText and todayProfitValue are two separate
   * views.
   */
  @NonNull
  public final PreSufTextView amountText;

  @NonNull
  public final PreSufTextView todayProfitText;

  @NonNull
  public final PreSufTextView totalProfitText;

  @NonNull
  public final PreSufTextView totalWithdrawText;

  /**
   * The three RelativeLayout fields come from rl_ ids; with the matching pstv_ and tv_ views, they
   * give three parallel today, total profit and total withdraw groups.
   */
  @NonNull
  public final RelativeLayout todayProfitLayout;

  @NonNull
  public final RelativeLayout totalProfitLayout;

  @NonNull
  public final RelativeLayout totalWithdrawLayout;

  @NonNull
  public final TextView bindWithdrawText;

  @NonNull
  public final TextView canWithdrawLabel;

  @NonNull
  public final TextView todayProfitValue;

  @NonNull
  public final TextView totalProfitValue;

  @NonNull
  public final TextView totalWithdrawValue;

  @NonNull
  public final TextView withdrawNotice;

  /**
   * Takes fifteen views in a fixed order: root, button, the four PreSufTextViews, the three
   * RelativeLayouts, then the six TextViews. Several parameters share a type, so swapping two of
   * them still compiles but binds the wrong view. bind passes them in exactly this order.
   */
  public PartnerAmountCardBinding(@NonNull CardView rootView, @NonNull Button btnApplyWithdraw,
      @NonNull PreSufTextView pstvAmount, @NonNull PreSufTextView pstvTodayProfit,
      @NonNull PreSufTextView pstvTotalProfit, @NonNull PreSufTextView pstvTotalWithdraw,
      @NonNull RelativeLayout rlTodayProfit, @NonNull RelativeLayout rlTotalProfit,
      @NonNull RelativeLayout rlTotalWithdraw, @NonNull TextView tvBindWithdraw,
      @NonNull TextView tvCanWithdrawLabel, @NonNull TextView tvTodayProfit,
      @NonNull TextView tvTotalProfit, @NonNull TextView tvTotalWithdraw,
      @NonNull TextView tvWithdrawNotice) {
    this.root = rootView;
    this.applyWithdrawButton = btnApplyWithdraw;
    this.amountText = pstvAmount;
    this.todayProfitText = pstvTodayProfit;
    this.totalProfitText = pstvTotalProfit;
    this.totalWithdrawText = pstvTotalWithdraw;
    this.todayProfitLayout = rlTodayProfit;
    this.totalProfitLayout = rlTotalProfit;
    this.totalWithdrawLayout = rlTotalWithdraw;
    this.bindWithdrawText = tvBindWithdraw;
    this.canWithdrawLabel = tvCanWithdrawLabel;
    this.todayProfitValue = tvTodayProfit;
    this.totalProfitValue = tvTotalProfit;
    this.totalWithdrawValue = tvTotalWithdraw;
    this.withdrawNotice = tvWithdrawNotice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PartnerAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the card gets no parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, is used only for layout params. The card is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.partner_home_amount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerAmountCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The fourteen lookups below run in the same order as the constructor parameters. id is
    // reassigned before each one, so a break leaves the id of the first missing view.
    missingId: {
      id = R.id.btn_apply_withdraw;
      Button applyWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (applyWithdrawButton == null) {
        break missingId;
      }

      // Example: if btn_apply_withdraw is found but pstv_amount is not, the block exits here, and
      // the remaining twelve lookups never run.
      id = R.id.pstv_amount;
      PreSufTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.pstv_today_profit;
      PreSufTextView todayProfitText = ViewBindings.findChildViewById(rootView, id);
      if (todayProfitText == null) {
        break missingId;
      }

      id = R.id.pstv_total_profit;
      PreSufTextView totalProfitText = ViewBindings.findChildViewById(rootView, id);
      if (totalProfitText == null) {
        break missingId;
      }

      id = R.id.pstv_total_withdraw;
      PreSufTextView totalWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawText == null) {
        break missingId;
      }

      id = R.id.rl_today_profit;
      // A lookup result is cast to the declared type on assignment, so an rl_ id that now points
      // at a non-RelativeLayout view fails with a ClassCastException, not a missing-view error.
      RelativeLayout todayProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayProfitLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_profit;
      RelativeLayout totalProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalProfitLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_withdraw;
      RelativeLayout totalWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_withdraw;
      TextView bindWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (bindWithdrawText == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_label;
      TextView canWithdrawLabel = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TextView todayProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (todayProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView totalProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (totalProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_total_withdraw;
      TextView totalWithdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawValue == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_notice;
      TextView withdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNotice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new PartnerAmountCardBinding((CardView) rootView, applyWithdrawButton, amountText,
          todayProfitText, totalProfitText, totalWithdrawText, todayProfitLayout, totalProfitLayout,
          totalWithdrawLayout, bindWithdrawText, canWithdrawLabel, todayProfitValue,
          totalProfitValue, totalWithdrawValue, withdrawNotice);
    }
    // getResourceName gives the full package:type/entry name of the failing id, for example the
    // pstv_amount id in the case above, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
