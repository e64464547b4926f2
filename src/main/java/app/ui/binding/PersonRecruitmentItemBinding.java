/*
 * Binds the person_recruitment_list_item layout, a ConstraintLayout with thirteen required
 * children. Besides the chat and dial buttons, images and text views, it exposes four Guidelines
 * and a Barrier, layout helpers that are views found by id like any other. The inflate overloads
 * create the tree. bind resolves every child in field order and returns only when all thirteen
 * exist; otherwise it throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;

public final class PersonRecruitmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChatButton btnChat;

  @NonNull
  public final DialButton btnDial;

  /**
   * The four Guidelines are ConstraintLayout helper views, so code can read or move them through
   * this binding, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideoSign;

  /**
   * A Barrier is a helper view too. bind requires it like any other child, so it must carry this
   * id in the layout.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  /**
   * Takes the thirteen children after the root in field order. No argument is checked, so callers
   * outside bind must supply the right views themselves.
   */
  public PersonRecruitmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatButton btnChat, @NonNull DialButton btnDial, @NonNull Guideline guideBottom,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideTop,
      @NonNull ImageView ivCover, @NonNull ImageView ivTop, @NonNull ImageView ivVideoSign,
      @NonNull Barrier titleBarrier, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDial = btnDial;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivCover = ivCover;
    this.ivTop = ivTop;
    this.ivVideoSign = ivVideoSign;
    this.titleBarrier = titleBarrier;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.person_recruitment_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRecruitmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block ends at the return when all thirteen lookups succeed; each null result breaks to
    // the code after it, with id naming that view. For example, a layout lacking guideLeft and
    // tvDesc reports guideLeft, because it is searched fourth and the run stops before tvDesc.
    missingId: {
      id = R.id.btnChat;
      ChatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivVideoSign;
      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSign == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new PersonRecruitmentItemBinding((ConstraintLayout) rootView, btnChat, btnDial,
          guideBottom, guideLeft, guideRight, guideTop, ivCover, ivTop, ivVideoSign, titleBarrier,
          tvDatetime, tvDesc, tvLocation);
    }
    // Only reached after a break, so id always holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
