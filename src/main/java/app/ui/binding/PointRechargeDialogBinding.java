/*
 * Inflates the point_recharge_dialog layout, a ConstraintLayout holding sixteen children that this
 * binding keeps in final fields. They include a close icon, title and hint texts, a RecyclerView,
 * a total row, two payment rows each made of a RelativeLayout, a CheckBox and a TextView, a
 * protocol view and a recharge button. inflate produces the tree and calls bind. bind resolves the
 * children in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.SeeRechargeProtocolView;

public final class PointRechargeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final SeeRechargeProtocolView rechargeProtocol;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PreSufTextView tvTotalAmount;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Keeps each view exactly as given; the non-null guarantee comes only from bind, which throws
   * before reaching this constructor if any child is absent.
   */
  public PointRechargeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRecharge,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llTotal,
      @NonNull SeeRechargeProtocolView rechargeProtocol, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlWechatPay, @NonNull RecyclerView rv, @NonNull TextView tvAliPay,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull PreSufTextView tvTotalAmount, @NonNull TextView tvWechatPay) {
    this.root = rootView;
    this.btnRecharge = btnRecharge;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.ivClose = ivClose;
    this.llPay = llPay;
    this.llTotal = llTotal;
    this.rechargeProtocol = rechargeProtocol;
    this.rlAliPay = rlAliPay;
    this.rlWechatPay = rlWechatPay;
    this.rv = rv;
    this.tvAliPay = tvAliPay;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the dialog root instead of the parent,
    // which is what bind must search; the separate addView attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.point_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, with ivClose
    // missing, btnRecharge, cbAliPay and cbWechatPay are found, break leaves id = R.id.ivClose,
    // and the remaining twelve lookups never run.
    missingId: {
      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cbAliPay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbWechatPay;
      CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rechargeProtocol;
      // The found view must be a SeeRechargeProtocolView; a view of another class under this id
      // fails the implicit cast on assignment with ClassCastException, not with the
      // NullPointerException below.
      SeeRechargeProtocolView rechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProtocol == null) {
        break missingId;
      }

      id = R.id.rlAliPay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rlWechatPay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      // The RecyclerView id is taken from the common library's R class rather than this module's
      // R.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      PreSufTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWechatPay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException at
      // this cast.
      return new PointRechargeDialogBinding((ConstraintLayout) rootView, btnRecharge, cbAliPay,
          cbWechatPay, ivClose, llPay, llTotal, rechargeProtocol, rlAliPay, rlWechatPay, rv,
          tvAliPay, tvHint, tvTitle, tvTotal, tvTotalAmount, tvWechatPay);
    }
    // Only reached through break; getResourceName expands the last assigned id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
