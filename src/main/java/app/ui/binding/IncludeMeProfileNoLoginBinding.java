/*
 * Binds the profile view shown when no user is logged in to typed references for its root
 * ConstraintLayout and two TextViews. Both inflate overloads create the layout unattached,
 * optionally add it to the parent, then call bind. bind resolves each child by ID and throws on
 * the first one missing.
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

public final class IncludeMeProfileNoLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoLoginExplain;

  @NonNull
  public final TextView tvNoLoginTitle;

  public IncludeMeProfileNoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoLoginExplain, @NonNull TextView tvNoLoginTitle) {
    this.rootView = rootView;
    this.tvNoLoginExplain = tvNoLoginExplain;
    this.tvNoLoginTitle = tvNoLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static IncludeMeProfileNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeProfileNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives that root. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.include_me_profile_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeProfileNoLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_no_login_explain;
      TextView tvNoLoginExplain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_login_explain);
      if (tvNoLoginExplain == null) {
        break missingId;
      }

      id = R.id.tv_no_login_title;
      TextView tvNoLoginTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_login_title);
      if (tvNoLoginTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new IncludeMeProfileNoLoginBinding((ConstraintLayout) rootView, tvNoLoginExplain,
          tvNoLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
