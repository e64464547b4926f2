/*
 * Binds the my_recruitment_detail_activity layout, a ConstraintLayout root with eighteen required
 * children. They are four buttons, three ConstraintLayout groups, a scroll view, a recycler, title
 * and wechat widgets, a requirement view, a divider and five text views. The inflate overloads
 * only build the tree. bind resolves all eighteen ids in field order and either returns a fully
 * populated binding or throws, naming the first id it could not find. No partly filled binding is
 * ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.widget.MyRecruitmentRequiredView;
import cn.renravex.szjob.widget.WechatView;

public final class MyRecruitmentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final Button btnGalvirex;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clGalvirex;

  @NonNull
  public final MyRecruitmentRequiredView requireView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Kept as a plain View, so the lookup accepts whatever class the layout uses for this id.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvGalvirexDesc;

  @NonNull
  public final TextView tvGalvirexTitle;

  @NonNull
  public final WechatView wechatView;

  /**
   * Takes nineteen positional parameters in field order. Swapping two arguments of the same type,
   * such as two Buttons, would still compile and bind the wrong views.
   */
  public MyRecruitmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnEdit, @NonNull Button btnTop, @NonNull Button btnGalvirex,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clGalvirex, @NonNull MyRecruitmentRequiredView requireView,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scrollView,
      @NonNull TitleView titleView, @NonNull View topDivider, @NonNull TextView tvRecommend,
      @NonNull TextView tvTopDesc, @NonNull TextView tvTopTitle, @NonNull TextView tvGalvirexDesc,
      @NonNull TextView tvGalvirexTitle, @NonNull WechatView wechatView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnTop = btnTop;
    this.btnGalvirex = btnGalvirex;
    this.clBtn = clBtn;
    this.clTop = clTop;
    this.clGalvirex = clGalvirex;
    this.requireView = requireView;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.tvRecommend = tvRecommend;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTitle = tvTopTitle;
    this.tvGalvirexDesc = tvGalvirexDesc;
    this.tvGalvirexTitle = tvGalvirexTitle;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowed from View by the covariant
    // override.
    return rootView;
  }

  @NonNull
  public static MyRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value as the
    // layout root. Inflating with attach true would return the parent instead, which bind would
    // then cast and search in place of the root.
    View root = inflater.inflate(R.layout.my_recruitment_detail_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecruitmentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById looks through the root's children and their subtrees but not the root
    // itself, so every id here must belong to a descendant. The single id variable is overwritten
    // before each lookup, which lets the code after the block name whichever view was missing.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnGalvirex;
      Button btnGalvirex = ViewBindings.findChildViewById(rootView, id);
      if (btnGalvirex == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clGalvirex;
      ConstraintLayout clGalvirex = ViewBindings.findChildViewById(rootView, id);
      if (clGalvirex == null) {
        break missingId;
      }

      id = R.id.requireView;
      MyRecruitmentRequiredView requireView = ViewBindings.findChildViewById(rootView, id);
      if (requireView == null) {
        break missingId;
      }

      // If rvRecommend is the first missing view, the eight ids before it have resolved and the
      // nine after it are never looked up. The message then reads Missing required view with ID:
      // followed by its package:id/rvRecommend name.
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = com.drake.brv.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvTopDesc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvGalvirexDesc;
      TextView tvGalvirexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGalvirexDesc == null) {
        break missingId;
      }

      id = R.id.tvGalvirexTitle;
      TextView tvGalvirexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGalvirexTitle == null) {
        break missingId;
      }

      id = R.id.wechatView;
      WechatView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when every child was found.
      return new MyRecruitmentDetailBinding((ConstraintLayout) rootView, btnClose, btnEdit, btnTop,
          btnGalvirex, clBtn, clTop, clGalvirex, requireView, rvRecommend, scrollView, titleView,
          topDivider, tvRecommend, tvTopDesc, tvTopTitle, tvGalvirexDesc, tvGalvirexTitle,
          wechatView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
