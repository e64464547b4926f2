package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.HomeBottomNavView;

/**
 * Binds the main activity layout; bind needs all three ids, checked in the order they appear
 * below.
 */
public final class MainActivityBinding implements c_2 {
  @n0_2
  public final ConstraintLayout root;

  @n0_2
  public final HomeBottomNavView bottomNavView;

  @n0_2
  public final FrameLayout locationGuide;

  @n0_2
  public final FrameLayout mainContainer;

  public MainActivityBinding(@n0_2 ConstraintLayout rootView,
      @n0_2 HomeBottomNavView bottomNavView, @n0_2 FrameLayout flLocationGuide,
      @n0_2 FrameLayout mainContainer) {
    this.root = rootView;
    this.bottomNavView = bottomNavView;
    this.locationGuide = flLocationGuide;
    this.mainContainer = mainContainer;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @n0_2
  public static MainActivityBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static MainActivityBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the optional addView below
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static MainActivityBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The first id missing from rootView ends the block, and the exception below reports that id.
    missingId: {
      id = R.id.bottom_nav_view;
      HomeBottomNavView bottomNavView = d_2.a(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fl_location_guide;
      FrameLayout locationGuide = d_2.a(rootView, id);
      if (locationGuide == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = d_2.a(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavView, locationGuide,
          mainContainer);
    }
    // Reached only on a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
