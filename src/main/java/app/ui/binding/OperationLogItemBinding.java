/*
 * Binds one galvirex_operation_log_item view: a root ConstraintLayout and four required TextViews
 * for tv_after, tv_before, tv_change_label and tv_create_time. inflate creates the view and bind
 * looks up all four, returning a binding only when each is present.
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

public final class OperationLogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvChangeLabel;

  @NonNull
  public final TextView tvCreateTime;

  public OperationLogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvChangeLabel,
      @NonNull TextView tvCreateTime) {
    this.root = rootView;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvChangeLabel = tvChangeLabel;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OperationLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; when
    // attachToParent is true the root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.galvirex_operation_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLogItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_after;
      // Lookups run in the order tv_after, tv_before, tv_change_label, tv_create_time; that order
      // only decides which ID is reported when several are missing.
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_change_label;
      TextView tvChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new OperationLogItemBinding((ConstraintLayout) rootView, tvAfter, tvBefore,
          tvChangeLabel, tvCreateTime);
    }
    // Example: if both tv_before and tv_create_time are absent, tv_after resolves, the break
    // happens at tv_before, and only id/tv_before appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
