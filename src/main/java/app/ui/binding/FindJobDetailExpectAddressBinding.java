/*
 * Binds the find_job_detail_expect_address_layout layout, a LinearLayout root with an address
 * TextView and its label. bind checks the two ids in a fixed order and constructs the binding only
 * when both resolve. Otherwise it throws a NullPointerException built from the resource name of
 * whichever id failed first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindJobDetailExpectAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLabel;

  public FindJobDetailExpectAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel) {
    this.root = rootView;
    this.address = tvAddress;
    this.addressLabel = tvAddressLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindJobDetailExpectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobDetailExpectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout itself so bind can cast it. Attaching, when
    // requested, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.find_job_detail_expect_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobDetailExpectAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what makes the message exact. With tv_address present
      // but tv_address_label absent, id equals tv_address_label when the break fires, and that
      // name is reported.
      id = R.id.tv_address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      return new FindJobDetailExpectAddressBinding((LinearLayout) rootView, address, addressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
