/*
 * Holds the inflated hint view for callers: inflate builds it from the layout resource, and bind
 * wraps the root after a null check without searching for any children.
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

/**
 * View binding for galvirex_one_click_clock_in_hint, whose whole layout is a single TextView
 * root.
 */
public final class GalvirexOneClickClockInHintBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public GalvirexOneClickClockInHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexOneClickClockInHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexOneClickClockInHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is done separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.galvirex_one_click_clock_in_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexOneClickClockInHintBinding bind(@NonNull View rootView) {
    // Apart from this null check, the TextView cast in the return is the only validation, so a
    // root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GalvirexOneClickClockInHintBinding((TextView) rootView);
  }
}
