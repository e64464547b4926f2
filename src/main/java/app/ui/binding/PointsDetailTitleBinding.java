/*
 * Binds the views of a title bar whose views are inflated straight into a caller's container, so
 * that container serves as the binding's root. inflate adds the layout's views to the given parent
 * and then runs bind on that same parent. bind looks up eight children by id: a ConstraintLayout,
 * three CheckedTextViews, an ImageButton, a LinearLayout and two plain views. It either returns
 * the filled binding or throws an exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PointsDetailTitleBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views went into, not a view
   * created from this layout; no cast is applied to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clContentLay;

  @NonNull
  public final CheckedTextView ctvEarnPoints;

  @NonNull
  public final CheckedTextView ctvUsePoints;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final CheckedTextView tvTitle;

  /**
   * Held only as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMask;

  public PointsDetailTitleBinding(@NonNull View rootView, @NonNull ConstraintLayout clContentLay,
      @NonNull CheckedTextView ctvEarnPoints, @NonNull CheckedTextView ctvUsePoints,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llTypes, @NonNull CheckedTextView tvTitle,
      @NonNull View viewDivider, @NonNull View viewMask) {
    this.rootView = rootView;
    this.clContentLay = clContentLay;
    this.ctvEarnPoints = ctvEarnPoints;
    this.ctvUsePoints = ctvUsePoints;
    this.ibBack = ibBack;
    this.llTypes = llTypes;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because parent is both the inflation target and the root of
   * the returned binding.
   */
  @NonNull
  public static PointsDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the annotation alone does not stop a null argument from
    // reaching inflate at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent, which is where it finds them.
    inflater.inflate(R.layout.points_detail_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PointsDetailTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to the missing
    // view. For example, if cl_content_lay and ctv_earn_points are present but ctv_use_points is
    // absent, the exception names ctv_use_points. None of the later lookups run after that break.
    missingId: {
      id = R.id.cl_content_lay;
      ConstraintLayout clContentLay = ViewBindings.findChildViewById(rootView, id);
      if (clContentLay == null) {
        break missingId;
      }

      id = R.id.ctv_earn_points;
      CheckedTextView ctvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctvEarnPoints == null) {
        break missingId;
      }

      id = R.id.ctv_use_points;
      CheckedTextView ctvUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (ctvUsePoints == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_types;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CheckedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View works as the root once all eight
      // children are found.
      return new PointsDetailTitleBinding(rootView, clContentLay, ctvEarnPoints, ctvUsePoints,
          ibBack, llTypes, tvTitle, viewDivider, viewMask);
    }
    // Converts the recorded id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
