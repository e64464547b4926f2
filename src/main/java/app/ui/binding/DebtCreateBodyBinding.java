/*
 * Binds the debt_create_body_view layout, a root ConstraintLayout with nine required children,
 * among them two EditTexts, a ChooseMediaView and a RelativeLayout. inflate builds the tree and
 * hands it to bind. bind resolves the children in the same order as the fields. It either returns
 * a complete binding or throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

public final class DebtCreateBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ChooseMediaView mediaView;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvRemarkClear;

  @NonNull
  public final TextView tvRemarkLabel;

  public DebtCreateBodyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAsr,
      @NonNull EditText etMoney, @NonNull EditText etRemark, @NonNull ChooseMediaView mediaView,
      @NonNull RelativeLayout rlRemark, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvRemarkClear,
      @NonNull TextView tvRemarkLabel) {
    this.root = rootView;
    this.btnAsr = btnAsr;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.mediaView = mediaView;
    this.rlRemark = rlRemark;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvRemarkClear = tvRemarkClear;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DebtCreateBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtCreateBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the actual add, when requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.debt_create_body_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws while the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DebtCreateBodyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_asr;
      // R.id constants are shared across layouts, so an ID that exists elsewhere but not under
      // this root still compiles yet yields null here.
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.media_view;
      // The generic result is cast to ChooseMediaView on assignment, so a view with this ID of
      // another class throws ClassCastException instead of taking the null path.
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_remark_clear;
      TextView tvRemarkClear = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root must itself be a ConstraintLayout
      // for the cast.
      return new DebtCreateBodyBinding((ConstraintLayout) rootView, btnAsr, etMoney, etRemark,
          mediaView, rlRemark, tvMoneyLabel, tvMoneyUnit, tvRemarkClear, tvRemarkLabel);
    }
    // Example: with et_remark missing, btn_asr and etMoney resolve, id holds R.id.et_remark, and
    // the message ends in id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
