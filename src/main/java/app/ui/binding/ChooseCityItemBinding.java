/*
 * Holds the views of one choose_city_item row: a check-mark image and a checked city-name text
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and then call bind, and
 * bind can also be called on a view that already exists. bind looks up each required child, checks
 * the root type and returns an object whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseCityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedSign;

  @NonNull
  public final CheckedTextView cityNameView;

  public ChooseCityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedSign, @NonNull CheckedTextView cityNameView) {
    this.rootView = rootView;
    this.checkedSign = checkedSign;
    this.cityNameView = cityNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed; the block ends either by returning a binding or by breaking out with id
    // set.
    int id;
    missingId: {
      id = R.id.checked_sign;
      ImageView checkedSign = ViewBindings.findChildViewById(rootView, id);
      if (checkedSign == null) {
        break missingId;
      }

      id = R.id.ctv_city_name;
      CheckedTextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout, and
      // it runs only after both child lookups succeeded.
      return new ChooseCityItemBinding((ConstraintLayout) rootView, checkedSign, cityNameView);
    }
    // This is reached only through a break. For example, if checked_sign is found but
    // ctv_city_name is not, id holds R.id.ctv_city_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChooseCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the view is attached by
    // addView below, and with attachToParent true a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.choose_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
