/*
 * Binds the projectinfo_my_publish_item layout, gathering its cover and video images, a
 * MyPublishOperationView and four text views into typed fields. The inflate overloads create the
 * view tree and pass it to bind. bind searches for the seven children one by one and either
 * constructs the binding or leaves the labelled block with the id of the first child it could not
 * find. That id is then turned into a readable resource name for the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.MyPublishOperationView;

public final class ProjectinfoMyPublishItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView videoSign;

  /**
   * The lookup in bind assigns this field through a generic return type. A layout element of
   * another class under the operationView id therefore fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final MyPublishOperationView operation;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView title;

  public ProjectinfoMyPublishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivVideoSign,
      @NonNull MyPublishOperationView operationView, @NonNull TextView tvCity,
      @NonNull TextView tvDatetime, @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cover = ivCover;
    this.videoSign = ivVideoSign;
    this.operation = operationView;
    this.city = tvCity;
    this.datetime = tvDatetime;
    this.distance = tvDistance;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectinfoMyPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectinfoMyPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.projectinfo_my_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectinfoMyPublishItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // The label gives one exit for every failed lookup. Each check stores its id and breaks,
    // skipping the return, so the code after the block runs only on failure.
    missingId: {
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, R.id.ivVideoSign);
      if (ivVideoSign == null) {
        id = R.id.ivVideoSign;
        break missingId;
      }

      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, R.id.operationView);
      if (operationView == null) {
        id = R.id.operationView;
        break missingId;
      }

      TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tvCity);
      if (tvCity == null) {
        id = R.id.tvCity;
        break missingId;
      }

      TextView tvDatetime = ViewBindings.findChildViewById(rootView, R.id.tvDatetime);
      if (tvDatetime == null) {
        id = R.id.tvDatetime;
        break missingId;
      }

      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tvDistance);
      if (tvDistance == null) {
        id = R.id.tvDistance;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views, which is what
      // keeps every @NonNull field filled.
      return new ProjectinfoMyPublishItemBinding((ConstraintLayout) rootView, ivCover, ivVideoSign,
          operationView, tvCity, tvDatetime, tvDistance, tvTitle);
    }
    // For example, a layout that lacks tvDistance but holds the four views checked before it
    // yields a message naming tvDistance. tvTitle is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
