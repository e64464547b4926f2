/*
 * Binds recruitment_detail_recommend_header, whose FrameLayout root holds one required text view.
 * With a single child there is no labelled block: bind does one lookup and throws at once if it
 * fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecruitmentDetailRecommendHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvName;

  public RecruitmentDetailRecommendHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName) {
    this.root = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecruitmentDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, a non-null parent is needed for the
    // addView below.
    View root = inflater.inflate(R.layout.recruitment_detail_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentDetailRecommendHeaderBinding bind(@NonNull View rootView) {
    // The layout id is tv_name, while the field is named tvName.
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to FrameLayout means a tree with another root type fails here with
    // ClassCastException.
    return new RecruitmentDetailRecommendHeaderBinding((FrameLayout) rootView, tvName);
  }
}
