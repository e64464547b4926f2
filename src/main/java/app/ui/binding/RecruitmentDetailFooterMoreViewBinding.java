/*
 * Gives typed access to a FrameLayout footer holding a single see-more TextView. inflate creates
 * the layout, and bind checks that the text view is present before building the binding.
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

public final class RecruitmentDetailFooterMoreViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  public RecruitmentDetailFooterMoreViewBinding(@NonNull FrameLayout rootView,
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
  public static RecruitmentDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation; the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the FrameLayout itself, even when a parent is given, because
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.recruitment_detail_footer_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentDetailFooterMoreViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // With only one required child, a failure here always reports tv_see_more.
      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed in is not a FrameLayout.
      return new RecruitmentDetailFooterMoreViewBinding((FrameLayout) rootView, tvSeeMore);
    }
    // Builds the message from the resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
