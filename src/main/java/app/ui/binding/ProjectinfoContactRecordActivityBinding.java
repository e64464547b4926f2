/*
 * Binds the projectinfo_contact_record_activity layout, a ConstraintLayout root with a
 * SmartRefreshLayout, a RecyclerView and a TitleView, into final fields. inflate creates the
 * layout and passes its root to bind. bind looks up the three children in order, taking one id
 * from the lib_common module's R class, and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProjectinfoContactRecordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  /**
   * Assigns the views without checking them.
   */
  public ProjectinfoContactRecordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectinfoContactRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectinfoContactRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind always gets the layout root for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.projectinfo_contact_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectinfoContactRecordActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is read from the lib_common module's R class rather than this app's R, so the view
      // in the layout must carry that id for the lookup to succeed.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, cn.renravex.lib_common.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // Uses the camelCase id titleView; other layouts in this package use title_view, so the two
      // names are not interchangeable.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ProjectinfoContactRecordActivityBinding((ConstraintLayout) rootView, refreshLayout,
          rv, titleView);
    }
    // getResourceName also resolves the lib_common id, so the message names whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
