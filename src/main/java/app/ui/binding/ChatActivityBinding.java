/*
 * Holds typed references to the views of R.layout.chat_activity so callers can use them without
 * repeated id lookups. A caller either uses inflate, which builds the view tree and passes its
 * root to bind, or calls bind on a tree it already has. bind looks up eight child views by id in a
 * fixed order and fails on the first one that is missing, so a binding is only created when every
 * field can be non-null. The root view is kept on its own and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.chat.views.FitsSystemWindowLinearLayout;

import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  public final FitsSystemWindowLinearLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final Flow flowTools;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvGetWechat;

  @NonNull
  public final TextView tvRealPhone;

  @NonNull
  public final TextView tvReport;

  public ChatActivityBinding(@NonNull FitsSystemWindowLinearLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull Flow flowTools,
      @NonNull EaseTitleBar titleBar, @NonNull View titleDivider, @NonNull TextView tvDial,
      @NonNull TextView tvGetWechat, @NonNull TextView tvRealPhone, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flowTools = flowTools;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
    this.tvDial = tvDial;
    this.tvGetWechat = tvGetWechat;
    this.tvRealPhone = tvRealPhone;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FitsSystemWindowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block to the code after it, where id still names the
    // missing view. For example, if flContainer and flowTools are found but titleBar is not, the
    // message names R.id.titleBar and no later ids are checked.
    missingId: {
      id = R.id.flContainer;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flowTools;
      Flow flowTools = ViewBindings.findChildViewById(rootView, id);
      if (flowTools == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvDial;
      TextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tvGetWechat;
      TextView tvGetWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWechat == null) {
        break missingId;
      }

      id = R.id.tvRealPhone;
      TextView tvRealPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPhone == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires rootView to be a FitsSystemWindowLinearLayout. Any other root type
      // throws ClassCastException here, but only after all eight lookups have passed.
      return new ChatActivityBinding((FitsSystemWindowLinearLayout) rootView, flContainer,
          flowTools, titleBar, titleDivider, tvDial, tvGetWechat, tvRealPhone, tvReport);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
