/*
 * Wraps the temp_points_activity layout: a ConstraintLayout root with a TitleView, a
 * ContactServiceView, a nested pointLayer, six PointsTaskButton views, and icons and texts whose
 * IDs share those buttons' names. Callers go through inflate or inflateAttached, and both end in
 * bind. bind makes 31 lookups one after another, stops at the first missing child, and otherwise
 * passes every view to the constructor in the same order. Every field is final and set once, so
 * code using a built binding can read these views without null checks.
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
import cn.renravex.szjob.ui.points.widget.ContactServiceView;
import cn.renravex.szjob.widget.PointsTaskButton;

/**
 * Only holds references to the views; nothing here sets text, listeners or visibility.
 */
public final class TempPointsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each button field comes from an ID with a btn prefix, with the prefix dropped and Button
   * added: R.id.btnSignIn is held in signInButton.
   */
  @NonNull
  public final PointsTaskButton findjobContactButton;

  @NonNull
  public final PointsTaskButton pointDetailButton;

  @NonNull
  public final PointsTaskButton projectInfoContactButton;

  @NonNull
  public final PointsTaskButton recruitmentContactButton;

  @NonNull
  public final PointsTaskButton signInButton;

  @NonNull
  public final PointsTaskButton watchVideoButton;

  /**
   * contactServiceView keeps its ID name unchanged, as pointLayer and titleView do.
   */
  @NonNull
  public final ContactServiceView contactServiceView;

  /**
   * Icon fields come from IDs with an iv prefix, with the prefix dropped and Icon added:
   * R.id.ivWatchVideo is held in watchVideoIcon.
   */
  @NonNull
  public final ImageView findjobContactIcon;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final ImageView pointDetailIcon;

  /**
   * Held as a TextView even though its ID, R.id.ivPointDetailTitle, carries the iv prefix of the
   * ImageView icons; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView pointDetailTitle;

  @NonNull
  public final ImageView projectInfoContactIcon;

  @NonNull
  public final ImageView recruitmentContactIcon;

  @NonNull
  public final ImageView signInIcon;

  @NonNull
  public final ImageView watchVideoIcon;

  /**
   * A ConstraintLayout nested under the root, separate from rootLayout.
   */
  @NonNull
  public final ConstraintLayout pointLayer;

  @NonNull
  public final TitleView titleView;

  /**
   * Text fields come from IDs with a tv prefix, with the prefix dropped:
   * R.id.tvFindjobContactExplain is held in findjobContactExplain.
   */
  @NonNull
  public final TextView findjobContactExplain;

  @NonNull
  public final TextView findjobContactTitle;

  /**
   * point maps from R.id.tvPoint; pointLabel and pointExplain are separate TextViews with IDs of
   * their own.
   */
  @NonNull
  public final TextView point;

  @NonNull
  public final TextView pointDetailExplain;

  @NonNull
  public final TextView pointExplain;

  @NonNull
  public final TextView pointLabel;

  @NonNull
  public final TextView projectInfoContactExplain;

  @NonNull
  public final TextView projectInfoContactTitle;

  /**
   * Maps from R.id.tvRecruitmentContact, which has no Explain suffix, unlike the explain texts of
   * the other buttons.
   */
  @NonNull
  public final TextView recruitmentContact;

  @NonNull
  public final TextView recruitmentContactTitle;

  @NonNull
  public final TextView signInExplain;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final TextView watchVideoExplain;

  @NonNull
  public final TextView watchVideoTitle;

  /**
   * Parameters arrive in the order bind looks them up. Many of them share a type, such as the 14
   * tv TextViews, so two swapped arguments of one type still compile and bind views to the wrong
   * fields; a change to this list must be matched in bind's constructor call.
   */
  public TempPointsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointsTaskButton btnFindjobContact, @NonNull PointsTaskButton btnPointDetail,
      @NonNull PointsTaskButton btnProjectInfoContact,
      @NonNull PointsTaskButton btnRecruitmentContact, @NonNull PointsTaskButton btnSignIn,
      @NonNull PointsTaskButton btnWatchVideo, @NonNull ContactServiceView contactServiceView,
      @NonNull ImageView ivFindjobContact, @NonNull ImageView ivPoint,
      @NonNull ImageView ivPointDetail, @NonNull TextView ivPointDetailTitle,
      @NonNull ImageView ivProjectInfoContact, @NonNull ImageView ivRecruitmentContact,
      @NonNull ImageView ivSignIn, @NonNull ImageView ivWatchVideo,
      @NonNull ConstraintLayout pointLayer, @NonNull TitleView titleView,
      @NonNull TextView tvFindjobContactExplain, @NonNull TextView tvFindjobContactTitle,
      @NonNull TextView tvPoint, @NonNull TextView tvPointDetailExplain,
      @NonNull TextView tvPointExplain, @NonNull TextView tvPointLabel,
      @NonNull TextView tvProjectInfoContactExplain, @NonNull TextView tvProjectInfoContactTitle,
      @NonNull TextView tvRecruitmentContact, @NonNull TextView tvRecruitmentContactTitle,
      @NonNull TextView tvSignInExplain, @NonNull TextView tvSignInTitle,
      @NonNull TextView tvWatchVideoExplain, @NonNull TextView tvWatchVideoTitle) {
    // Plain assignment with no checks: the non-null promise rests on bind, or on any other caller
    // passing real views.
    this.rootLayout = rootView;
    this.findjobContactButton = btnFindjobContact;
    this.pointDetailButton = btnPointDetail;
    this.projectInfoContactButton = btnProjectInfoContact;
    this.recruitmentContactButton = btnRecruitmentContact;
    this.signInButton = btnSignIn;
    this.watchVideoButton = btnWatchVideo;
    this.contactServiceView = contactServiceView;
    this.findjobContactIcon = ivFindjobContact;
    this.pointIcon = ivPoint;
    this.pointDetailIcon = ivPointDetail;
    this.pointDetailTitle = ivPointDetailTitle;
    this.projectInfoContactIcon = ivProjectInfoContact;
    this.recruitmentContactIcon = ivRecruitmentContact;
    this.signInIcon = ivSignIn;
    this.watchVideoIcon = ivWatchVideo;
    this.pointLayer = pointLayer;
    this.titleView = titleView;
    this.findjobContactExplain = tvFindjobContactExplain;
    this.findjobContactTitle = tvFindjobContactTitle;
    this.point = tvPoint;
    this.pointDetailExplain = tvPointDetailExplain;
    this.pointExplain = tvPointExplain;
    this.pointLabel = tvPointLabel;
    this.projectInfoContactExplain = tvProjectInfoContactExplain;
    this.projectInfoContactTitle = tvProjectInfoContactTitle;
    this.recruitmentContact = tvRecruitmentContact;
    this.recruitmentContactTitle = tvRecruitmentContactTitle;
    this.signInExplain = tvSignInExplain;
    this.signInTitle = tvSignInTitle;
    this.watchVideoExplain = tvWatchVideoExplain;
    this.watchVideoTitle = tvWatchVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TempPointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static TempPointsActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and attachToParent true
    // with a null parent fails at addView.
    View view = inflater.inflate(R.layout.temp_points_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TempPointsActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the 31 lookups, so after a break it holds the ID of the
    // first child not found.
    int id;
    missingId: {
      id = R.id.btnFindjobContact;
      // ViewBindings.findChildViewById searches the root's children and their descendants, never
      // the root itself. Its generic result is assigned without an explicit cast, so a view with
      // this ID but another type throws ClassCastException here rather than reaching the
      // missing-ID branch.
      PointsTaskButton findjobContactButton = ViewBindings.findChildViewById(rootView, id);
      if (findjobContactButton == null) {
        break missingId;
      }

      id = R.id.btnPointDetail;
      PointsTaskButton pointDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailButton == null) {
        break missingId;
      }

      id = R.id.btnProjectInfoContact;
      PointsTaskButton projectInfoContactButton = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoContactButton == null) {
        break missingId;
      }

      id = R.id.btnRecruitmentContact;
      PointsTaskButton recruitmentContactButton = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentContactButton == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      PointsTaskButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      PointsTaskButton watchVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoButton == null) {
        break missingId;
      }

      id = R.id.contactServiceView;
      // ContactServiceView is a custom view from the points package and is looked up like any
      // other view.
      ContactServiceView contactServiceView = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceView == null) {
        break missingId;
      }

      id = R.id.ivFindjobContact;
      ImageView ivFindjobContact = ViewBindings.findChildViewById(rootView, id);
      if (ivFindjobContact == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivPointDetail;
      ImageView ivPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPointDetail == null) {
        break missingId;
      }

      id = R.id.ivPointDetailTitle;
      // Assigned to a TextView despite the iv prefix of its ID, so the view in the layout must be
      // a TextView or a subclass of it.
      TextView ivPointDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPointDetailTitle == null) {
        break missingId;
      }

      id = R.id.ivProjectInfoContact;
      ImageView ivProjectInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectInfoContact == null) {
        break missingId;
      }

      id = R.id.ivRecruitmentContact;
      ImageView ivRecruitmentContact = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitmentContact == null) {
        break missingId;
      }

      id = R.id.ivSignIn;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.ivWatchVideo;
      ImageView ivWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.pointLayer;
      // Looked up like a leaf view; its own children, such as any of the points texts, are found
      // through the root search, not through this layout.
      ConstraintLayout pointLayer = ViewBindings.findChildViewById(rootView, id);
      if (pointLayer == null) {
        break missingId;
      }

      id = R.id.titleView;
      // TitleView comes from the lib_common widget package, but its ID resolves through this
      // module's R class.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFindjobContactExplain;
      TextView tvFindjobContactExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobContactExplain == null) {
        break missingId;
      }

      id = R.id.tvFindjobContactTitle;
      TextView tvFindjobContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobContactTitle == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      // Example: if tvPoint is missing, the lookups after it never run, id stays R.id.tvPoint, and
      // the exception names that ID.
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointDetailExplain;
      TextView tvPointDetailExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDetailExplain == null) {
        break missingId;
      }

      id = R.id.tvPointExplain;
      TextView tvPointExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPointExplain == null) {
        break missingId;
      }

      id = R.id.tvPointLabel;
      TextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      id = R.id.tvProjectInfoContactExplain;
      TextView tvProjectInfoContactExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectInfoContactExplain == null) {
        break missingId;
      }

      id = R.id.tvProjectInfoContactTitle;
      TextView tvProjectInfoContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectInfoContactTitle == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentContact;
      TextView tvRecruitmentContact = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentContact == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentContactTitle;
      TextView tvRecruitmentContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentContactTitle == null) {
        break missingId;
      }

      id = R.id.tvSignInExplain;
      TextView tvSignInExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInExplain == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoExplain;
      TextView tvWatchVideoExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoExplain == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoTitle;
      TextView tvWatchVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // order of arguments here must match the constructor's parameter list.
      return new TempPointsActivityBinding((ConstraintLayout) rootView, findjobContactButton,
          pointDetailButton, projectInfoContactButton, recruitmentContactButton, signInButton,
          watchVideoButton, contactServiceView, ivFindjobContact, ivPoint, ivPointDetail,
          ivPointDetailTitle, ivProjectInfoContact, ivRecruitmentContact, ivSignIn, ivWatchVideo,
          pointLayer, titleView, tvFindjobContactExplain, tvFindjobContactTitle, tvPoint,
          tvPointDetailExplain, tvPointExplain, tvPointLabel, tvProjectInfoContactExplain,
          tvProjectInfoContactTitle, tvRecruitmentContact, tvRecruitmentContactTitle,
          tvSignInExplain, tvSignInTitle, tvWatchVideoExplain, tvWatchVideoTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the exact missing ID, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
