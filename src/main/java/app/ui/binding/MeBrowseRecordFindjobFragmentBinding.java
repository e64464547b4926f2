/*
 * Binds the two required children of the me_browse_record_findjob_fragment layout, a RecyclerView
 * and a SmartRefreshLayout, to typed fields over a RelativeLayout root. inflate builds the tree
 * and hands it to bind, which checks that both children exist before constructing the binding.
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

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeBrowseRecordFindjobFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerViewFindjob;

  @NonNull
  public final SmartRefreshLayout refreshLayoutFindjob;

  /**
   * Takes the views as given without checks; bind is the path that guarantees none is null.
   */
  public MeBrowseRecordFindjobFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewFindjob,
      @NonNull SmartRefreshLayout refreshLayoutFindjob) {
    this.root = rootView;
    this.recyclerViewFindjob = recyclerViewFindjob;
    this.refreshLayoutFindjob = refreshLayoutFindjob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeBrowseRecordFindjobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeBrowseRecordFindjobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_browse_record_findjob_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBrowseRecordFindjobFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // If recycler_view_findjob is missing, refresh_layout_findjob is never looked up, and the
    // message names recycler_view_findjob even when both are absent.
    missingId: {
      id = R.id.recycler_view_findjob;
      RecyclerView recyclerViewFindjob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFindjob == null) {
        break missingId;
      }

      id = R.id.refresh_layout_findjob;
      // The SmartRefreshLayout type is applied through the generic return type, so a view of
      // another class under this id fails with ClassCastException here rather than with the
      // missing-view message.
      SmartRefreshLayout refreshLayoutFindjob = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutFindjob == null) {
        break missingId;
      }

      return new MeBrowseRecordFindjobFragmentBinding((RelativeLayout) rootView,
          recyclerViewFindjob, refreshLayoutFindjob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
