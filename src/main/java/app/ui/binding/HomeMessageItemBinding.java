/*
 * Binds the home_message_item layout, a ConstraintLayout root with a plain View and two TextViews,
 * into final fields. inflate creates the layout and hands its root to bind. bind checks the three
 * child ids in order and either returns a complete binding or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View contentPoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Only assigns the views; it is bind that ensures each one was found.
   */
  public HomeMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View contentPoint,
      @NonNull TextView tvContent, @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.contentPoint = contentPoint;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the returned view is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.home_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_point;
      // Declared as plain View, so this check accepts a view of any class with this id.
      View contentPoint = ViewBindings.findChildViewById(rootView, R.id.content_point);
      if (contentPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, R.id.tv_datetime);
      if (tvDatetime == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root is that class.
      return new HomeMessageItemBinding((ConstraintLayout) rootView, contentPoint, tvContent,
          tvDatetime);
    }
    // getResourceName gives the readable name of the id that failed, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
