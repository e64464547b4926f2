/*
 * Binds the views of a screen layout rooted in a ConstraintLayout. The layout has a TitleView, an
 * InterceptedCheckBox, two status icons with their text labels, explanation and title text, and a
 * plain view under setupLayer. inflate creates the layout, attaches it only on request and passes
 * the root to bind. bind resolves nine children by id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. The binding stores only
 * the references handed to its constructor and keeps no other state.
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

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.InterceptedCheckBox;

public final class RealPhoneSetupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup is generic, so the view in the layout with this id must really be an
   * InterceptedCheckBox. If it is not, the assignment in bind fails with ClassCastException rather
   * than reporting a missing view.
   */
  @NonNull
  public final InterceptedCheckBox cbSetup;

  @NonNull
  public final ImageView ivCloseStatus;

  @NonNull
  public final ImageView ivOpenStatus;

  /**
   * Stored as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View setupLayer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCloseStatus;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the lookup order in bind; the constructor only stores the references
   * and performs no checks of its own.
   */
  public RealPhoneSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptedCheckBox cbSetup, @NonNull ImageView ivCloseStatus,
      @NonNull ImageView ivOpenStatus, @NonNull View setupLayer, @NonNull TitleView titleView,
      @NonNull TextView tvCloseStatus, @NonNull TextView tvExplain, @NonNull TextView tvOpenStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSetup = cbSetup;
    this.ivCloseStatus = ivCloseStatus;
    this.ivOpenStatus = ivOpenStatus;
    this.setupLayer = setupLayer;
    this.titleView = titleView;
    this.tvCloseStatus = tvCloseStatus;
    this.tvExplain = tvExplain;
    this.tvOpenStatus = tvOpenStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealPhoneSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: no parent layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealPhoneSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.real_phone_setup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealPhoneSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still pointing at the view that was
    // missing. For example, with cbSetup and ivCloseStatus found but ivOpenStatus absent, the
    // message names ivOpenStatus. Only that first gap is reported.
    missingId: {
      id = R.id.cbSetup;
      InterceptedCheckBox cbSetup = ViewBindings.findChildViewById(rootView, id);
      if (cbSetup == null) {
        break missingId;
      }

      id = R.id.ivCloseStatus;
      ImageView ivCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseStatus == null) {
        break missingId;
      }

      id = R.id.ivOpenStatus;
      ImageView ivOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenStatus == null) {
        break missingId;
      }

      id = R.id.setupLayer;
      View setupLayer = ViewBindings.findChildViewById(rootView, id);
      if (setupLayer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCloseStatus;
      TextView tvCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseStatus == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvOpenStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new RealPhoneSetupBinding((ConstraintLayout) rootView, cbSetup, ivCloseStatus,
          ivOpenStatus, setupLayer, titleView, tvCloseStatus, tvExplain, tvOpenStatus, tvTitle);
    }
    // Converts the last recorded id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
