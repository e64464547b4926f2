/*
 * Binds the projectinfo_list_activity layout, which holds a search view, an area tab, a filter
 * bar, a publish button, and a SmartRefreshLayout with a RecyclerView. inflate creates the view
 * tree and hands its root to bind. bind checks six children by id in a fixed order, then either
 * builds the binding or throws NullPointerException naming the first id it could not find. The
 * binding itself attaches no listeners or adapters; it only holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BusinessTopSearchView;
import cn.renravex.szjob.widget.FilterBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ProjectInfoListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final FilterBar filterBar;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, required by bind like the other
   * children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BusinessTopSearchView searchView;

  public ProjectInfoListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull ImageView btnPublish,
      @NonNull FilterBar filterBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull BusinessTopSearchView searchView) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.btnPublish = btnPublish;
    this.filterBar = filterBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.projectinfo_list_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // id tracks the current lookup so that a break reports the right view. With areaScopeTab
      // present but btnPublish absent, id is R.id.btnPublish when the block exits.
      id = R.id.areaScopeTab;
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      ImageView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.filterBar;
      FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rv is resolved through the common library's R class, so the layout must use the id that
      // module declares.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchView;
      BusinessTopSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // All six children were found. The root cast throws ClassCastException if bind was handed a
      // root of another type.
      return new ProjectInfoListActivityBinding((ConstraintLayout) rootView, areaScopeTab,
          btnPublish, filterBar, refreshLayout, rv, searchView);
    }
    // Reports the missing child by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
