package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

/**
 * Binds the partner amount card; all fifteen child views must exist, and each field below is
 * non-null once the binding is made.
 */
public final class PartnerAmountCardBinding implements c_2 {
  @n0_2
  public final CardView root;

  @n0_2
  public final Button applyWithdrawButton;

  @n0_2
  public final PreSufTextView amountText;

  @n0_2
  public final PreSufTextView todayProfitText;

  @n0_2
  public final PreSufTextView totalProfitText;

  @n0_2
  public final PreSufTextView totalWithdrawText;

  @n0_2
  public final RelativeLayout todayProfitLayout;

  @n0_2
  public final RelativeLayout totalProfitLayout;

  @n0_2
  public final RelativeLayout totalWithdrawLayout;

  @n0_2
  public final TextView bindWithdrawText;

  @n0_2
  public final TextView canWithdrawLabel;

  @n0_2
  public final TextView todayProfitValue;

  @n0_2
  public final TextView totalProfitValue;

  @n0_2
  public final TextView totalWithdrawValue;

  @n0_2
  public final TextView withdrawNotice;

  public PartnerAmountCardBinding(@n0_2 CardView rootView, @n0_2 Button btnApplyWithdraw,
      @n0_2 PreSufTextView pstvAmount, @n0_2 PreSufTextView pstvTodayProfit,
      @n0_2 PreSufTextView pstvTotalProfit, @n0_2 PreSufTextView pstvTotalWithdraw,
      @n0_2 RelativeLayout rlTodayProfit, @n0_2 RelativeLayout rlTotalProfit,
      @n0_2 RelativeLayout rlTotalWithdraw, @n0_2 TextView tvBindWithdraw,
      @n0_2 TextView tvCanWithdrawLabel, @n0_2 TextView tvTodayProfit,
      @n0_2 TextView tvTotalProfit, @n0_2 TextView tvTotalWithdraw,
      @n0_2 TextView tvWithdrawNotice) {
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
  @n0_2
  public CardView getRoot() {
    return root;
  }

  @n0_2
  public static PartnerAmountCardBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static PartnerAmountCardBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation so the returned view is the CardView root;
    // attaching with a null parent and true would throw at addView.
    View root = inflater.inflate(R.layout.partner_home_amount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static PartnerAmountCardBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Fourteen lookups run in order; the first that returns null leaves the block, and id still
    // holds its value for the error message.
    missingId: {
      id = R.id.btn_apply_withdraw;
      Button applyWithdrawButton = d_2.a(rootView, id);
      if (applyWithdrawButton == null) {
        break missingId;
      }

      // The pstv_ views are PreSufTextView, and the tv_today_profit, tv_total_profit and
      // tv_total_withdraw ids are plain TextViews, so each kind is bound to its own field.
      id = R.id.pstv_amount;
      PreSufTextView amountText = d_2.a(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.pstv_today_profit;
      PreSufTextView todayProfitText = d_2.a(rootView, id);
      if (todayProfitText == null) {
        break missingId;
      }

      id = R.id.pstv_total_profit;
      PreSufTextView totalProfitText = d_2.a(rootView, id);
      if (totalProfitText == null) {
        break missingId;
      }

      id = R.id.pstv_total_withdraw;
      PreSufTextView totalWithdrawText = d_2.a(rootView, id);
      if (totalWithdrawText == null) {
        break missingId;
      }

      id = R.id.rl_today_profit;
      RelativeLayout todayProfitLayout = d_2.a(rootView, id);
      if (todayProfitLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_profit;
      RelativeLayout totalProfitLayout = d_2.a(rootView, id);
      if (totalProfitLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_withdraw;
      RelativeLayout totalWithdrawLayout = d_2.a(rootView, id);
      if (totalWithdrawLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_withdraw;
      TextView bindWithdrawText = d_2.a(rootView, id);
      if (bindWithdrawText == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_label;
      TextView canWithdrawLabel = d_2.a(rootView, id);
      if (canWithdrawLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_profit;
      TextView todayProfitValue = d_2.a(rootView, id);
      if (todayProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView totalProfitValue = d_2.a(rootView, id);
      if (totalProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_total_withdraw;
      TextView totalWithdrawValue = d_2.a(rootView, id);
      if (totalWithdrawValue == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_notice;
      TextView withdrawNotice = d_2.a(rootView, id);
      if (withdrawNotice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // would still compile but bind the wrong fields.
      return new PartnerAmountCardBinding((CardView) rootView, applyWithdrawButton, amountText,
          todayProfitText, totalProfitText, totalWithdrawText, todayProfitLayout, totalProfitLayout,
          totalWithdrawLayout, bindWithdrawText, canWithdrawLabel, todayProfitValue,
          totalProfitValue, totalWithdrawValue, withdrawNotice);
    }
    // If several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
