/*
 * Binds a ConstraintLayout section that holds two Guideline helpers, an AnoLabelView and four
 * TextViews for date, location, requirement and requirement title. inflate produces the tree and
 * passes its root to bind. bind requires each of the seven children, checked in order, before it
 * builds the holder. The holder's fields are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

public final class MyRecruitmentRequiredViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet bind still requires both to be
   * present like every other field.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * findChildViewById is generic, so its result is cast to AnoLabelView at the assignment in bind;
   * a view of another class under lvWorkType throws ClassCastException there rather than giving
   * null.
   */
  @NonNull
  public final AnoLabelView lvWorkType;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvRequireTitle;

  public MyRecruitmentRequiredViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull AnoLabelView lvWorkType,
      @NonNull TextView tvDatetime, @NonNull TextView tvLocation, @NonNull TextView tvRequire,
      @NonNull TextView tvRequireTitle) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.lvWorkType = lvWorkType;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvRequire = tvRequire;
    this.tvRequireTitle = tvRequireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecruitmentRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecruitmentRequiredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the section root; when attachToParent is true
    // the view is added by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.my_recruitment_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecruitmentRequiredViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each check sets id before its lookup, so when a null breaks out, id names that child. For
    // example, with guideRight missing, guideLeft passes and the error names guideRight.
    missingId: {
      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.lvWorkType;
      AnoLabelView lvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (lvWorkType == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvRequireTitle;
      TextView tvRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all seven views are found.
      return new MyRecruitmentRequiredViewBinding((ConstraintLayout) rootView, guideLeft,
          guideRight, lvWorkType, tvDatetime, tvLocation, tvRequire, tvRequireTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
