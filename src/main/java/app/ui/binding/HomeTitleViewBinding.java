/*
 * Binds the three required children of the home_title_view layout to typed fields through an
 * inflate-then-bind path: inflate creates the view tree, and bind finds each child by id and fails
 * with an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class HomeTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvCity;

  public HomeTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivCamera, @NonNull TextView tvCity) {
    this.root = rootView;
    this.flSearch = flSearch;
    this.ivCamera = ivCamera;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_title_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it;
    // inflation itself always passes false, so the returned binding wraps the layout's root and
    // not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is reassigned before each of the three lookups, so after a break it identifies the
    // missing view: if fl_search exists but ivCamera does not, the message names ivCamera.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children were found.
      return new HomeTitleViewBinding((ConstraintLayout) rootView, flSearch, ivCamera, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
