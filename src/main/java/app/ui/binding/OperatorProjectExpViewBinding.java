/*
 * Inflates the operator_project_exp_view layout, whose root is itself a RecyclerView. As a result,
 * root and rv refer to the same object, and bind performs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class OperatorProjectExpViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView rv;

  public OperatorProjectExpViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.root = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static OperatorProjectExpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorProjectExpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operator_project_exp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorProjectExpViewBinding bind(@NonNull View rootView) {
    // A null rootView is the only failure reported here, with the parameter name as the message;
    // without this check the casts below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv is simply the root cast; a root of any other type throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new OperatorProjectExpViewBinding((RecyclerView) rootView, rv);
  }
}
