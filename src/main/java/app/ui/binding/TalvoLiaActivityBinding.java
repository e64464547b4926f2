/*
 * Binds the dial_record_activity layout, which puts a title bar, a DslTabLayout and a ViewPager2
 * under a ConstraintLayout root. The layout is inflated and passed to bind, which finds all three
 * children in order and builds the instance. No link between the tabs and the pager is set up
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.angcyo.tablayout.DslTabLayout;

public final class TalvoLiaActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  public TalvoLiaActivityBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull DslTabLayout tabLayout, @NonNull TitleView titleView,
                                   @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvoLiaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so its layout params are not resolved until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvoLiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvoLiaActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports that view. tabLayout is checked first,
    // so if the whole tree is the wrong layout the message names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TalvoLiaActivityBinding((ConstraintLayout) rootView, tabLayout, titleView,
          viewPager);
    }
    // getResourceName turns the id into its full package:id/name form instead of showing the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
