/*
 * Binds the me_contact_record_findjob_activity layout, a RelativeLayout holding a RecyclerView, a
 * SmartRefreshLayout and a TitleView, to typed fields. The inflate methods build the tree, and
 * bind finds the three children by their _findjob-suffixed ids before calling the constructor. The
 * first child not found ends bind with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeContactRecordFindjobActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The fields drop the _findjob suffix that their ids and constructor parameters carry, so code
   * refers to recyclerView, refreshLayout and titleView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Maps each suffixed parameter onto the unsuffixed field of the same role. The argument order
   * must match bind's call, since nothing else checks it.
   */
  public MeContactRecordFindjobActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewFindjob, @NonNull SmartRefreshLayout refreshLayoutFindjob,
      @NonNull TitleView titleViewFindjob) {
    this.root = rootView;
    this.recyclerView = recyclerViewFindjob;
    this.refreshLayout = refreshLayoutFindjob;
    this.titleView = titleViewFindjob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent layout params.
   */
  @NonNull
  public static MeContactRecordFindjobActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, as addView is called on it directly. The
   * root is always inflated unattached so that bind receives the layout's own top view.
   */
  @NonNull
  public static MeContactRecordFindjobActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_contact_record_findjob_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeContactRecordFindjobActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow a fixed order: the list, then the refresh layout, then the title. A layout
      // missing several of them reports only the first in this order.
      id = R.id.recycler_view_findjob;
      RecyclerView recyclerViewFindjob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFindjob == null) {
        break missingId;
      }

      id = R.id.refresh_layout_findjob;
      SmartRefreshLayout refreshLayoutFindjob = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutFindjob == null) {
        break missingId;
      }

      id = R.id.title_view_findjob;
      TitleView titleViewFindjob = ViewBindings.findChildViewById(rootView, id);
      if (titleViewFindjob == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root type throws ClassCastException
      // instead of the missing-view error.
      return new MeContactRecordFindjobActivityBinding((RelativeLayout) rootView, recyclerViewFindjob, refreshLayoutFindjob, titleViewFindjob);
    }
    // For example, if the list and refresh layout exist but title_view_findjob does not, the
    // message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
