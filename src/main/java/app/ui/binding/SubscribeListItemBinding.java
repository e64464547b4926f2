package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;
import app.annotations.n0_2;
import app.annotations.p0_2;
import i3.c_2;

/**
 * Wraps a layout whose only bound view is its root, so there are no child lookups to fail.
 */
public final class SubscribeListItemBinding implements c_2 {
  @n0_2
  public final ConstraintLayout rootView;

  public SubscribeListItemBinding(@n0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static SubscribeListItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static SubscribeListItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscribe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static SubscribeListItemBinding bind(@n0_2 View rootView) {
    // With no child lookups, this null check is the only failure bind reports besides a wrong root
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new SubscribeListItemBinding((ConstraintLayout) rootView);
  }
}
