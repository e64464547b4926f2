/*
 * Wraps the main_activity layout, a ConstraintLayout root, in an object holding a
 * HomeBottomNavView and two FrameLayout containers. inflate builds the tree and passes it to bind.
 * bind finds bottom_nav_view, fl_location_guide and main_container in that order and either builds
 * the binding or throws naming the first absent id. The binding only holds references and changes
 * nothing in the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.HomeBottomNavView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HomeBottomNavView bottomNavView;

  @NonNull
  public final FrameLayout locationGuide;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Each argument maps one-to-one onto a field. The flLocationGuide argument becomes the
   * locationGuide field, so callers must pass the views in this order.
   */
  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomNavView bottomNavView, @NonNull FrameLayout flLocationGuide,
      @NonNull FrameLayout mainContainer) {
    this.root = rootView;
    this.bottomNavView = bottomNavView;
    this.locationGuide = flLocationGuide;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Used without a parent: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; adding to it is left to the
    // check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Every id is written to id before its search, so breaking out keeps the id that failed.
    missingId: {
      id = R.id.bottom_nav_view;
      HomeBottomNavView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fl_location_guide;
      FrameLayout locationGuide = ViewBindings.findChildViewById(rootView, id);
      if (locationGuide == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavView, locationGuide,
          mainContainer);
    }
    // For example, if main_container is the only missing view, the first two lookups succeed, id
    // is left as the main_container id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
