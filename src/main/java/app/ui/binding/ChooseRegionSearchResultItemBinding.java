/*
 * Wraps the region search result item layout and exposes its root ConstraintLayout and its one
 * CheckedTextView, ctvCityName. inflate builds the layout and hands the root to bind, which makes
 * the single lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseRegionSearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvCityName;

  public ChooseRegionSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvCityName) {
    this.rootView = rootView;
    this.ctvCityName = ctvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRegionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRegionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.choose_region_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRegionSearchResultItemBinding bind(@NonNull View rootView) {
    // With only one view to find, the check and the throw happen here directly instead of tracking
    // the last id. A missing ctv_city_name fails with its resource name in the message, and a root
    // that is not a ConstraintLayout fails at the cast below.
    CheckedTextView ctvCityName = ViewBindings.findChildViewById(rootView, R.id.ctv_city_name);
    if (ctvCityName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ctv_city_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChooseRegionSearchResultItemBinding((ConstraintLayout) rootView, ctvCityName);
  }
}
