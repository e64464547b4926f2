/*
 * Binds the my_publish_operation_view layout to final fields; its ConstraintLayout root holds a
 * Flow helper and four TextViews. inflate creates the tree and passes it to bind. bind resolves
 * each id in order and either returns a complete binding or throws naming the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyPublishOperationViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is still a View,
   * so bind finds it by id like the TextViews.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOutWay;

  @NonNull
  public final TextView tvPutWay;

  public MyPublishOperationViewBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvOutWay,
      @NonNull TextView tvPutWay) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvOutWay = tvOutWay;
    this.tvPutWay = tvPutWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPublishOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPublishOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params; the root is added to parent below, and
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.my_publish_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPublishOperationViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // With five lookups, a layout missing both tvEdit and tvPutWay reports R.id.tvEdit, because
    // the third check breaks first and tvOutWay and tvPutWay are skipped.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvOutWay;
      TextView tvOutWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWay == null) {
        break missingId;
      }

      id = R.id.tvPutWay;
      TextView tvPutWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPutWay == null) {
        break missingId;
      }

      return new MyPublishOperationViewBinding((ConstraintLayout) rootView, flow, tvDelete, tvEdit,
          tvOutWay, tvPutWay);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
