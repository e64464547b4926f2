/*
 * Binds the choose_scope_drawer layout, exposing its two lists, the selection label, the submit
 * button and a spacer view as final fields. Both inflate methods inflate the layout unattached,
 * add it to the parent only on request, and hand the root to bind. bind resolves each child in
 * turn and either builds the binding or throws naming the first id it could not find. The root
 * ConstraintLayout is held twice, once as rootView and once as llRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseScopeDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView tvSelected;

  public ChooseScopeDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llRv, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSecond, @NonNull View statusBarSpace, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llRoot = llRoot;
    this.llRv = llRv;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.statusBarSpace = statusBarSpace;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseScopeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseScopeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the root itself is returned and can
    // be passed straight to bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.choose_scope_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseScopeDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own id could never be
      // found that way. The root is cast instead, and this step cannot leave the block. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException here before the
      // remaining lookups run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // rootView and llRoot receive the same reference here.
      return new ChooseScopeDrawerBinding((ConstraintLayout) rootView, btnSubmit, llRoot, llRv,
          rvFirst, rvSecond, statusBarSpace, tvSelected);
    }
    // Reached only through a break, with id holding the id whose lookup gave null. getResourceName
    // turns it into the full package:type/entry form, for example ending in id/rv_second when only
    // that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
