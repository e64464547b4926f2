/*
 * Binds the dial_after_findjob_info_view layout into typed fields: one barrier, three guidelines,
 * three image views and seven text views under a ConstraintLayout root. The inflate overloads
 * build the root view and hand it to bind. bind resolves each child id in the order written and
 * builds the binding only when all fourteen are found. Every field is final and set once in the
 * constructor, so the references cannot be swapped after construction. Each inflate call yields a
 * new, independent tree and binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * All fields are final and annotated non-null. bind upholds that by failing before construction if
 * any lookup returns null.
 */
public final class DialAfterFindjobInfoViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers. They position other views rather than show
   * content, but they are exposed here like any other child.
   */
  @androidx.annotation.NonNull
  public final Barrier barrierIcon;

  @androidx.annotation.NonNull
  public final Guideline guideLeft;

  @androidx.annotation.NonNull
  public final Guideline guideRight;

  @androidx.annotation.NonNull
  public final Guideline guideTop;

  @androidx.annotation.NonNull
  public final ImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ImageView ivDesc;

  @androidx.annotation.NonNull
  public final ImageView ivWorkType;

  @androidx.annotation.NonNull
  public final TextView tvAge;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvIdentity;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvProfile;

  @androidx.annotation.NonNull
  public final TextView tvRealnameAuthTag;

  @androidx.annotation.NonNull
  public final TextView tvWorkType;

  public DialAfterFindjobInfoViewBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Barrier barrierIcon,
      @androidx.annotation.NonNull Guideline guideLeft, @androidx.annotation.NonNull Guideline guideRight,
      @androidx.annotation.NonNull Guideline guideTop, @androidx.annotation.NonNull ImageView ivAvatar,
      @androidx.annotation.NonNull ImageView ivDesc, @androidx.annotation.NonNull ImageView ivWorkType,
      @androidx.annotation.NonNull TextView tvAge, @androidx.annotation.NonNull TextView tvDesc,
      @androidx.annotation.NonNull TextView tvIdentity, @androidx.annotation.NonNull TextView tvName,
      @androidx.annotation.NonNull TextView tvProfile,
      @androidx.annotation.NonNull TextView tvRealnameAuthTag,
      @androidx.annotation.NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.barrierIcon = barrierIcon;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivAvatar = ivAvatar;
    this.ivDesc = ivDesc;
    this.ivWorkType = ivWorkType;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRealnameAuthTag = tvRealnameAuthTag;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialAfterFindjobInfoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialAfterFindjobInfoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. The explicit addView
    // below attaches the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dial_after_findjob_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialAfterFindjobInfoViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Resource ids mix camelCase and snake_case, as in guide_left and tv_realname_auth_tag,
      // while the fields use camelCase. Renaming an id in the layout XML therefore means editing
      // the matching lookup here.
      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivWorkType;
      ImageView ivWorkType = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_realname_auth_tag;
      TextView tvRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The argument order must match the
      // constructor parameters, because several share the TextView or ImageView type and a swapped
      // pair would still compile.
      return new DialAfterFindjobInfoViewBinding((ConstraintLayout) rootView, barrierIcon, guideLeft,
          guideRight, guideTop, ivAvatar, ivDesc, ivWorkType, tvAge, tvDesc, tvIdentity, tvName,
          tvProfile, tvRealnameAuthTag, tvWorkType);
    }
    // Example: if barrierIcon and the three guidelines resolve but ivAvatar does not, id still
    // holds R.id.ivAvatar here and the message names that resource. getResourceName throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
