/*
 * Binds the delete_member_item_initial layout, whose root is itself the only view. No child ids
 * are looked up, so rootView and surnameView hold the same TextView, and bind fails only on a null
 * or non-TextView root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class DeleteMemberItemInitialBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView surnameView;

  public DeleteMemberItemInitialBinding(@NonNull TextView rootView,
      @NonNull TextView surnameView) {
    this.rootView = rootView;
    this.surnameView = surnameView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMemberItemInitialBinding bind(@NonNull View rootView) {
    // bind throws here on a null root, with the message rootView, because there is no id lookup
    // that could fail and report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; the same cast is repeated
    // for rootView below.
    TextView surnameView = (TextView) rootView;

    return new DeleteMemberItemInitialBinding((TextView) rootView, surnameView);
  }

  @NonNull
  public static DeleteMemberItemInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMemberItemInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only lends layout parameters; it is
    // attached only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.delete_member_item_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
