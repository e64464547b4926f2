/*
 * Binds the recruitment_refresh_item layout, a ConstraintLayout root with a checkbox, an image and
 * three text views, to final fields. inflate takes the layout from the app's R class, inflates it
 * detached, adds it to a parent if asked, and calls bind. bind resolves the checkbox id through
 * the imported library R class and the other four ids through the app's R. It returns the binding
 * or throws with the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecruitmentRefreshItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through the checkbox id of the imported library R class, so the layout must give this
   * view that id.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  public RecruitmentRefreshItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivTop, @NonNull TextView tvDatetime,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivTop = ivTop;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentRefreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentRefreshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the simple name R here refers to the imported
    // library class, not the app's.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.recruitment_refresh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentRefreshItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Unqualified R is the imported library class; the lookups after this one qualify R
      // explicitly to reach the app's ids.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecruitmentRefreshItemBinding((ConstraintLayout) rootView, checkbox, ivTop,
          tvDatetime, tvLocation, tvTitle);
    }
    // Example: with the checkbox present but ivTop missing, id holds the app's ivTop id, and the
    // message shows its full resource name, including the package that defines it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
