/*
 * Binds a layout whose FrameLayout root holds one required text view, exposing both through typed
 * fields. inflate calls bind, which returns the binding or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * 了解更多view
 */
public final class FindjobDetailFooterMoreViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  public FindjobDetailFooterMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added separately, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.findjob_detail_footer_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobDetailFooterMoreViewBinding bind(@NonNull View rootView) {
    // With a single child, the id is used directly rather than tracked through a labelled block as
    // in larger bindings.
    TextView tvSeeMore = ViewBindings.findChildViewById(rootView, R.id.tv_see_more);
    if (tvSeeMore == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_see_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FindjobDetailFooterMoreViewBinding((FrameLayout) rootView, tvSeeMore);
  }
}
