/*
 * Holds typed references into the business_quick_tag_header layout: its FrameLayout root and one
 * required AnoLabelView child. Both inflate overloads build the view tree and pass it to bind,
 * which finds the label by resource id and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

public final class BusinessQuickTagHeaderBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final AnoLabelView labelView;

  public BusinessQuickTagHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AnoLabelView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessQuickTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessQuickTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent while
    // attaching stays manual below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.business_quick_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessQuickTagHeaderBinding bind(@NonNull View rootView) {
    // Resource id of the label view
    int id = 2131297370;
    // Searches the root's descendants, not the root itself, so a null here means the inflated tree
    // has no view with that id.
    AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
    if (labelView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BusinessQuickTagHeaderBinding((FrameLayout) rootView, labelView);
  }
}
