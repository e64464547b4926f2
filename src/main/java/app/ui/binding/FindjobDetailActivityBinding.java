/*
 * Binds the job detail screen: a DetailFuncView, a BackTopView, a HomeSignInLayout, a RecyclerView
 * and a TitleView, all children of a ConstraintLayout root. inflate creates the tree from
 * R.layout.findjob_detail_activity and passes the root to bind, and bind can also attach a binding
 * to an existing tree. bind checks the five ids in a fixed order and throws on the first missing
 * one, so callers can use each field without null checks. The fields are final and are set once by
 * the constructor.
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

public final class FindjobDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DetailFuncView funcView;

  @NonNull
  public final BackTopView ivBackTop;

  /**
   * Despite the iv prefix, this field is typed as HomeSignInLayout, not as an image view.
   */
  @NonNull
  public final HomeSignInLayout ivEarnPoint;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitleView titleView;

  public FindjobDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailFuncView funcView, @NonNull BackTopView ivBackTop,
      @NonNull HomeSignInLayout ivEarnPoint, @NonNull RecyclerView rvRecommend,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.funcView = funcView;
    this.ivBackTop = ivBackTop;
    this.ivEarnPoint = ivEarnPoint;
    this.rvRecommend = rvRecommend;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToRoot stays false. The addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.findjob_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break jumps straight to the throw with id still set. For example, if rv_recommend is
    // absent, id holds R.id.rv_recommend when the break lands, and title_view is never looked up.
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

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after all five lookups succeed.
      return new FindjobDetailActivityBinding((ConstraintLayout) rootView, funcView, ivBackTop,
          ivEarnPoint, rvRecommend, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
