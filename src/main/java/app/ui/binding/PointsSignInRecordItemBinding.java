/*
 * Binds one row with a ConstraintLayout root, a date text, a PreSufTextView amount and a title
 * text. inflate creates the row and hands it to bind, which checks the three children in order and
 * throws with the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public final class PointsSignInRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Typed as PreSufTextView, so a plain TextView under tv_money fails the implicit cast at its
   * assignment in bind instead of producing null.
   */
  @NonNull
  public final PreSufTextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  public PointsSignInRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDatetime, @NonNull PreSufTextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDatetime = tvDatetime;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSignInRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSignInRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself, which bind casts; attaching
    // is done separately below when requested.
    View root = inflater.inflate(R.layout.points_sign_in_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSignInRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      PreSufTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PointsSignInRecordItemBinding((ConstraintLayout) rootView, tvDatetime, tvMoney,
          tvTitle);
    }
    // For example, a row lacking only tv_title passes the first two lookups and leaves id as
    // R.id.tv_title, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
