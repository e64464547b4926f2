/*
 * Binds the collected-list screen layout: a LinearLayout root holding a title view, a tab layout
 * and a ViewPager2. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up each of the three children by ID and either returns a full binding or throws naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.angcyo.tablayout.DslTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout me_collected_list_activity.xml.
 */
public final class MeCollectedListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleViewFindjob;

  @NonNull
  public final ViewPager2 viewPager;

  public MeCollectedListActivityBinding(@NonNull LinearLayout root,
      @NonNull DslTabLayout tabLayout, @NonNull TitleView titleViewFindjob,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleViewFindjob = titleViewFindjob;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeCollectedListActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the missing child. For
    // example, if tabLayout is found but title_view_findjob is not, the message names
    // title_view_findjob.
    int id;
    missingId: {
      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view_findjob;
      TitleView titleViewFindjob = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleViewFindjob == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all three children were found. The root must be a LinearLayout,
      // or the cast throws.
      return new MeCollectedListActivityBinding((LinearLayout) rootView, tabLayout,
          titleViewFindjob, viewPager);
    }
    // This runs only after a break, and turns the failing integer ID into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MeCollectedListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCollectedListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only shapes the layout parameters. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.me_collected_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
