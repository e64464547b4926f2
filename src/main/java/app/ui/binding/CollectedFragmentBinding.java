package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the collected projects fragment: a ConstraintLayout root with a refresh layout and a list.
 */
public final class CollectedFragmentBinding implements c_2 {
  @n0_2
  public final ConstraintLayout root;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  @n0_2
  public final RecyclerView recyclerView;

  public CollectedFragmentBinding(@n0_2 ConstraintLayout rootView,
      @n0_2 SmartRefreshLayout refreshLayout, @n0_2 RecyclerView rv) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = rv;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @n0_2
  public static CollectedFragmentBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static CollectedFragmentBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the fragment layout's own root.
    View root = inflater.inflate(R.layout.projectinfo_collected_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static CollectedFragmentBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from the lib_common R class, not the app's own R, so the list id is declared
      // in that library.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for this cast to succeed.
      return new CollectedFragmentBinding((ConstraintLayout) rootView, refreshLayout, recyclerView);
    }
    // Reports whichever of the two ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
