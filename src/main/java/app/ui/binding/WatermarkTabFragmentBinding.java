/*
 * Holds the views of the watermark_tab_fragment layout: a ViewPager2 and a DslTabLayout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires both children and the
 * root type before it builds the holder. The binding does not link the tabs to the pager; the
 * caller has to connect them.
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

import cn.renravex.szjob.R;

import com.angcyo.tablayout.DslTabLayout;

public final class WatermarkTabFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * pager is the ViewPager2 found by R.id.pager; its adapter is not set here.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * tabLayout is a DslTabLayout from the com.angcyo.tablayout library, found by R.id.tabLayout.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  public WatermarkTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTabFragmentBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break leaves it pointing at the missing
    // child.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This lookup is reached only when pager was found, so a layout missing both views reports
      // pager.
      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WatermarkTabFragmentBinding((ConstraintLayout) rootView, pager, tabLayout);
    }
    // For example, with pager present and tabLayout missing, id is R.id.tabLayout and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WatermarkTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only when attachToParent is true; a null parent
    // in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.watermark_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
