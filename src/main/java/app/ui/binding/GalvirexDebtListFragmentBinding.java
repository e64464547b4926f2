/*
 * Binds the galvirex_debt_list_fragment layout and holds its refresh container and its list as
 * typed fields. inflate builds the view tree and hands it to bind. bind checks each required child
 * in a fixed order and stops at the first one absent, so a binding exists only when both views
 * were found. The field names differ from the view ids: refresh holds refresh_layout and list
 * holds rv.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GalvirexDebtListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  public GalvirexDebtListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refreshLayout;
    this.list = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexDebtListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexDebtListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.galvirex_debt_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexDebtListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      // The list id comes from the lib_common module's R class rather than this app's, so the
      // layout has to use that module's rv id for this lookup to match.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, cn.renravex.lib_common.R.id.rv);
      if (rv == null) {
        id = cn.renravex.lib_common.R.id.rv;
        break missingId;
      }

      return new GalvirexDebtListFragmentBinding((ConstraintLayout) rootView, refreshLayout, rv);
    }
    // This is reached only through a break. For example, if refresh_layout is found but rv is not,
    // id holds the rv id and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
