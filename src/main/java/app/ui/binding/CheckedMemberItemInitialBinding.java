/*
 * Wraps a layout whose root is a single TextView. inflate builds the view from the layout resource
 * and hands it to bind, which wraps that view directly without searching for any children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout checked_member_item_initial.xml.
 */
public final class CheckedMemberItemInitialBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvSurname;

  public CheckedMemberItemInitialBinding(@NonNull TextView root,
      @NonNull TextView tvSurname) {
    this.root = root;
    this.tvSurname = tvSurname;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CheckedMemberItemInitialBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView, before the cast below
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the surname view itself, so root and tvSurname always point to the same object.
    // A root of any other type raises ClassCastException here.
    final TextView tvSurname = (TextView) rootView;
    return new CheckedMemberItemInitialBinding((TextView) rootView, tvSurname);
  }

  @NonNull
  public static CheckedMemberItemInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedMemberItemInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.checked_member_item_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
