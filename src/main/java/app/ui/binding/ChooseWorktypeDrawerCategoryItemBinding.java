/*
 * Wraps the choose_worktype_drawer_category_item layout in typed view fields. Inflating always
 * goes through bind, which finds point and tv_name under the root and throws a
 * NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseWorktypeDrawerCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View point;

  @NonNull
  public final TextView tvName;

  public ChooseWorktypeDrawerCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View point, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.point = point;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseWorktypeDrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and the layout's root layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWorktypeDrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_worktype_drawer_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseWorktypeDrawerCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The found view is cast to TextView on assignment, so a view of another type with this id
      // throws ClassCastException, not the missing-view error.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here.
      return new ChooseWorktypeDrawerCategoryItemBinding((ConstraintLayout) rootView, point,
          tvName);
    }
    // If point is absent, id still holds R.id.point, so the message names id/point and tv_name is
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
