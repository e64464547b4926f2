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

/**
 * View binding for the {@code me_recycle_bin_recruit_activity} layout.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate the layout into a new instance of this class.
 */
public final class RecycleBinRecruitActivityBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout holding a title view, a refresh layout and a recycler view, all
   * required.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerViewRecruit;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRecruit;

  @NonNull
  public final TitleView titleViewRecruit;

  /**
   * Every argument is non-null when built through bind, since each lookup is checked before
   * construction.
   */
  public RecycleBinRecruitActivityBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerViewRecruit,
      @NonNull SmartRefreshLayout refreshLayoutRecruit, @NonNull TitleView titleViewRecruit) {
    this.root = root;
    this.recyclerViewRecruit = recyclerViewRecruit;
    this.refreshLayoutRecruit = refreshLayoutRecruit;
    this.titleViewRecruit = titleViewRecruit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new instance of {@link RecycleBinRecruitActivityBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @return A new instance of {@link RecycleBinRecruitActivityBinding} for the inflated layout
   * view.
   */
  @NonNull
  public static RecycleBinRecruitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root tag are not applied until the view is
    // placed in a container.
    return RecycleBinRecruitActivityBinding.inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link RecycleBinRecruitActivityBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @param parent The parent view to optionally attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link RecycleBinRecruitActivityBinding} for the inflated layout
   * view.
   */
  @NonNull
  public static RecycleBinRecruitActivityBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so the view is added only once.
    @NonNull View rootView = inflater.inflate(R.layout.me_recycle_bin_recruit_activity, parent,
      false);
    // A null parent with attachToParent set throws a NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return RecycleBinRecruitActivityBinding.bind(rootView);
  }

  /**
   * Binds a new instance of {@link RecycleBinRecruitActivityBinding} for the given root view.
   * @param rootView The root view inflated from the layout resource.
   * @return A new instance of {@link RecycleBinRecruitActivityBinding} for the root view.
   * @throws NullPointerException if the root view does not match the expected layout.
   */
  @NonNull
  public static RecycleBinRecruitActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id pointing at the missing view and skips straight to the error path.
    missingId: {
      id = R.id.recycler_view_recruit;
      // The search covers all descendants, so the recycler view is found even when nested inside
      // the refresh layout.
      RecyclerView recyclerViewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecruit == null) {
        break missingId;
      }

      id = R.id.refresh_layout_recruit;
      SmartRefreshLayout refreshLayoutRecruit = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRecruit == null) {
        break missingId;
      }

      id = R.id.title_view_recruit;
      TitleView titleViewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (titleViewRecruit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view message.
      return new RecycleBinRecruitActivityBinding((RelativeLayout) rootView, recyclerViewRecruit,
          refreshLayoutRecruit, titleViewRecruit);
    }
    // Only the first missing view is named; later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
