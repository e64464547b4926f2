/*
 * Inflates the home_filter_view layout and binds its four required children, under a
 * ConstraintLayout root. inflate passes the inflated root to bind. bind looks the children up by
 * id in a fixed order and builds the binding only if every one is present. Otherwise it throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class HomeFilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is looked up and required like the others. bind throws without it
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideWorktype;

  /**
   * tvFilter and tvWorktype are CheckedTextViews, so besides text they carry a checked state.
   */
  @NonNull
  public final CheckedTextView tvFilter;

  @NonNull
  public final TextView tvGoTop;

  @NonNull
  public final CheckedTextView tvWorktype;

  public HomeFilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideWorktype,
      @NonNull CheckedTextView tvFilter, @NonNull TextView tvGoTop,
      @NonNull CheckedTextView tvWorktype) {
    this.rootView = rootView;
    this.guideWorktype = guideWorktype;
    this.tvFilter = tvFilter;
    this.tvGoTop = tvGoTop;
    this.tvWorktype = tvWorktype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not parent. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.home_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.guide_worktype;
      Guideline guideWorktype = ViewBindings.findChildViewById(rootView, id);
      if (guideWorktype == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      CheckedTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // This id is written tvGoTop while its neighbours use underscores; the field name comes out
      // the same either way.
      id = R.id.tvGoTop;
      TextView tvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTop == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      CheckedTextView tvWorktype = ViewBindings.findChildViewById(rootView, id);
      if (tvWorktype == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeFilterViewBinding((ConstraintLayout) rootView, guideWorktype, tvFilter,
          tvGoTop, tvWorktype);
    }
    // id holds the failed lookup; a missing tv_filter gives a message ending in "id/tv_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
