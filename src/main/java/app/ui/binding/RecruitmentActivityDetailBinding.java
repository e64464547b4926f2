/*
 * Binds recruitment_activity_detail: a ConstraintLayout root with a DetailFuncView, a BackTopView,
 * a HomeSignInLayout, a RecyclerView and a TitleView. bind looks the five up in that order and
 * returns a binding only when all exist, otherwise throwing a NullPointerException naming the
 * first id not found. Three fields take names that differ from their ids.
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

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.DetailFuncView;
import cn.renravex.szjob.widget.HomeSignInLayout;

public final class RecruitmentActivityDetailBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final DetailFuncView funcView;

  /**
   * Found under iv_back_top.
   */
  @NonNull public final BackTopView backTopView;

  /**
   * Found under iv_earn_point although its type is HomeSignInLayout.
   */
  @NonNull public final HomeSignInLayout signInLayout;

  /**
   * Found under rv_recommend.
   */
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TitleView titleView;

  /**
   * Parameter names follow the layout ids, e.g. ivEarnPoint is stored as signInLayout and
   * rvRecommend as recyclerView.
   */
  public RecruitmentActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailFuncView funcView, @NonNull BackTopView ivBackTop,
      @NonNull HomeSignInLayout ivEarnPoint, @NonNull RecyclerView rvRecommend,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.funcView = funcView;
    this.backTopView = ivBackTop;
    this.signInLayout = ivEarnPoint;
    this.recyclerView = rvRecommend;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recruitment_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.func_view;
      DetailFuncView funcView = ViewBindings.findChildViewById(rootView, id);
      if (funcView == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_earn_point;
      // The generic lookup casts to HomeSignInLayout, so a view of another class under
      // iv_earn_point throws ClassCastException rather than reaching the break.
      HomeSignInLayout ivEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnPoint == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new RecruitmentActivityDetailBinding((ConstraintLayout) rootView, funcView, ivBackTop,
          ivEarnPoint, rvRecommend, titleView);
    }
    // For example, with no rv_recommend in the tree, id still holds R.id.rv_recommend and the
    // message ends in id/rv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
