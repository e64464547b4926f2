/*
 * Binds me_activity_recruitment_recycle_bin: a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and a TitleView. inflate creates the views and calls bind. bind looks up
 * refresh_layout, rv_data and title_view in that order. It returns an instance only when all three
 * exist, and otherwise throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 回收站
 */
public final class MeActivityRecruitmentRecycleBinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleView titleView;

  public MeActivityRecruitmentRecycleBinBinding(@NonNull LinearLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull TitleView titleView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeActivityRecruitmentRecycleBinBinding bind(@NonNull View rootView) {
    // id receives the first failing resource id. Every path out of the labeled block other than
    // the return sets it first.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView, so the three ids resolve however
      // deeply they sit. The check order means that with all three absent, refresh_layout is the
      // one reported.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }
      TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }
      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new MeActivityRecruitmentRecycleBinBinding((LinearLayout) rootView, refreshLayout,
          rvData, titleView);
    }
    // The readable resource name is built only on the failure path. getResourceName throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MeActivityRecruitmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityRecruitmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView attaches only on request and
    // throws NullPointerException if that request comes with a null parent.
    View root = inflater.inflate(R.layout.me_activity_recruitment_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
