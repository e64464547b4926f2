/*
 * Binds the partner_fragment_commission_detail layout, a FrameLayout whose one required child is a
 * RecyclerView. inflate builds the view from the app's R.layout, while bind checks for the list
 * using the rv id from the lib_common R class that this file imports. The layout and the id
 * therefore come from two resource classes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartnerFragmentCommissionDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public PartnerFragmentCommissionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.root = rootView;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartnerFragmentCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerFragmentCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by its full class because the imported R is lib_common's. Inflating
    // detached returns the FrameLayout itself for bind, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.partner_fragment_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerFragmentCommissionDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is returned only when rv exists under the root. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new PartnerFragmentCommissionDetailBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
