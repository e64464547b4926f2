/*
 * Binds points_current_points_view: bind looks up a coin ImageView and two TextViews under the
 * ConstraintLayout root in a fixed order and returns them in one binding. If any is absent, bind
 * throws with the first missing id's resource name; inflate only creates the tree and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PointsCurrentPointsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCopperCoin;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPointsCount;

  public PointsCurrentPointsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopperCoin, @NonNull TextView tvExplain,
      @NonNull TextView tvPointsCount) {
    this.root = rootView;
    this.ivCopperCoin = ivCopperCoin;
    this.tvExplain = tvExplain;
    this.tvPointsCount = tvPointsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointsCurrentPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from the inflater and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsCurrentPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the returned View; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.points_current_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsCurrentPointsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view that was null; for
      // example, a layout lacking tv_explain throws naming tv_explain, and tv_points_count is
      // never searched.
      id = R.id.iv_copper_coin;
      ImageView ivCopperCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCopperCoin == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new PointsCurrentPointsViewBinding((ConstraintLayout) rootView, ivCopperCoin,
          tvExplain, tvPointsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
