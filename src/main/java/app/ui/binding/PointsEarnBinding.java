/*
 * Holds the four required children of the points_activity_earn layout, whose root must be a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id in order and returns a binding when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.widget.CurrentPointsView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PointsEarnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CurrentPointsView currentPointsView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator viewPagerIndicator;

  public PointsEarnBinding(@NonNull LinearLayout rootView,
      @NonNull CurrentPointsView currentPointsView, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.currentPointsView = currentPointsView;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the return value is the layout root and not parent. parent
    // only supplies layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.points_activity_earn, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the lookups search below rootView, not rootView
   * itself.
   */
  @NonNull
  public static PointsEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id left on that child. For example, id is R.id.view_pager
    // if currentPointsView and titleView were found but the pager was not.
    missingId: {
      id = R.id.current_points_view;
      CurrentPointsView currentPointsView = ViewBindings.findChildViewById(rootView, id);
      if (currentPointsView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      MagicIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even though
      // every child was found.
      return new PointsEarnBinding((LinearLayout) rootView, currentPointsView, titleView, viewPager,
          viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
