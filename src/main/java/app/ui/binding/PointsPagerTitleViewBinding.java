/*
 * Binds points_pager_title_view, whose root is a single TextView, so bind does no child lookups
 * and only null-checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class PointsPagerTitleViewBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  public PointsPagerTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsPagerTitleViewBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check throws with the bare parameter
    // name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title text itself; any other root class throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new PointsPagerTitleViewBinding(tvTitle);
  }
}
