/*
 * Binds the galvirex_stat_personal_list_fragment layout, a FrameLayout root holding a
 * PageRefreshLayout and a RecyclerView, to typed fields. inflate builds the tree and hands the
 * root to bind. bind resolves refreshLayout and then rv, and either returns the instance or throws
 * a NullPointerException naming the first id that is missing. The ids come from two different R
 * classes, so the layout must use both declarations.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.drake.brv.PageRefreshLayout;

/**
 * Holds the refresh layout and list of R.layout.galvirex_stat_personal_list_fragment under a
 * FrameLayout root.
 */
public final class GalvirexStatPersonalListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  public GalvirexStatPersonalListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexStatPersonalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexStatPersonalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.galvirex_stat_personal_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexStatPersonalListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is taken from cn.renravex.lib_common.R, not the app's R used for refreshLayout, so
      // the RecyclerView must carry the id declared in that module.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Built only when both views were found; a root other than FrameLayout fails this cast with
      // ClassCastException.
      return new GalvirexStatPersonalListFragmentBinding((FrameLayout) rootView, refreshLayout,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
