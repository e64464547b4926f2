/*
 * Binds the views of a screen layout rooted in a ConstraintLayout. The layout has a submit button,
 * a guideline, a RecyclerView, two custom layouts, a TitleView, many TextViews, and an included
 * layout that gets its own nested binding. inflate creates the layout, attaches it only on request
 * and passes the root to bind. bind resolves each child by id in a fixed order and wraps the
 * included view with PrivacyPhoneLayoutBinding.bind. It either constructs the binding or throws an
 * exception naming the first id that was missing. Views inside the included layout are reached
 * through includePrivacyPhone rather than through fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.top.widget.ChooseTopScopeLayout;
import cn.renravex.szjob.ui.top.widget.RecruitmentTopInfoLayout;

public final class RecruitmentTopBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout before it lands here, so this field always holds
   * that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A Guideline only positions constrained views, yet bind still requires it and fails if the
   * layout lacks this id.
   */
  @NonNull
  public final Guideline guideBottomButton;

  /**
   * Holds the binding object built from the included view rather than the view itself, so callers
   * go through it to reach that layout's children.
   */
  @NonNull
  public final PrivacyPhoneLayoutBinding includePrivacyPhone;

  /**
   * bind only locates this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTopTime;

  /**
   * Stored as plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View spaceTitle;

  @NonNull
  public final TitleView titleView;

  /**
   * These two custom layout classes must match the views with these ids exactly; a different type
   * makes the assignment in bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RecruitmentTopInfoLayout topInfoLayout;

  @NonNull
  public final ChooseTopScopeLayout topScopeLayout;

  @NonNull
  public final TextView tvAddDays;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvPhoneRedPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsAfter;

  @NonNull
  public final TextView tvPointsBefore;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleLabel;

  @NonNull
  public final TextView tvTopScopeLabel;

  @NonNull
  public final TextView tvTopTimeLabel;

  /**
   * Takes the root plus twenty children, nineteen views and one nested binding, in the same order
   * that bind looks them up; the constructor only stores them.
   */
  public RecruitmentTopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull Guideline guideBottomButton,
      @NonNull PrivacyPhoneLayoutBinding includePrivacyPhone, @NonNull RecyclerView rvTopTime,
      @NonNull View spaceTitle, @NonNull TitleView titleView,
      @NonNull RecruitmentTopInfoLayout topInfoLayout,
      @NonNull ChooseTopScopeLayout topScopeLayout, @NonNull TextView tvAddDays,
      @NonNull TextView tvExpireDate, @NonNull TextView tvInfoLabel,
      @NonNull TextView tvPhoneRedPoint, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsAfter, @NonNull TextView tvPointsBefore,
      @NonNull TextView tvPointsInfo, @NonNull TextView tvRule, @NonNull TextView tvRuleLabel,
      @NonNull TextView tvTopScopeLabel, @NonNull TextView tvTopTimeLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.guideBottomButton = guideBottomButton;
    this.includePrivacyPhone = includePrivacyPhone;
    this.rvTopTime = rvTopTime;
    this.spaceTitle = spaceTitle;
    this.titleView = titleView;
    this.topInfoLayout = topInfoLayout;
    this.topScopeLayout = topScopeLayout;
    this.tvAddDays = tvAddDays;
    this.tvExpireDate = tvExpireDate;
    this.tvInfoLabel = tvInfoLabel;
    this.tvPhoneRedPoint = tvPhoneRedPoint;
    this.tvPoints = tvPoints;
    this.tvPointsAfter = tvPointsAfter;
    this.tvPointsBefore = tvPointsBefore;
    this.tvPointsInfo = tvPointsInfo;
    this.tvRule = tvRule;
    this.tvRuleLabel = tvRuleLabel;
    this.tvTopScopeLabel = tvTopScopeLabel;
    this.tvTopTimeLabel = tvTopTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the parent generate layout params for the
    // root without adding it. The addView below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.recruitment_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block, skipping construction and
    // leaving id at that view. For example, if btn_submit and guide_bottom_button are found but
    // includePrivacyPhone is not, the exception names includePrivacyPhone and no later ids are
    // checked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guide_bottom_button;
      Guideline guideBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomButton == null) {
        break missingId;
      }

      // The included layout is first located as a plain View so its absence is reported like any
      // other missing child.
      id = R.id.includePrivacyPhone;
      View includePrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (includePrivacyPhone == null) {
        break missingId;
      }
      // Runs before rv_top_time is looked up. Only the null check above routes to the missing-view
      // message; anything this nested bind throws propagates unchanged out of this method.
      PrivacyPhoneLayoutBinding includePrivacyPhoneBinding =
          PrivacyPhoneLayoutBinding.bind(includePrivacyPhone);

      id = R.id.rv_top_time;
      RecyclerView rvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTime == null) {
        break missingId;
      }

      id = R.id.space_title;
      View spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The generic lookups type their results from the declared variable, so each custom layout
      // id must hold a view of exactly that class.
      id = R.id.top_info_layout;
      RecruitmentTopInfoLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.top_scope_layout;
      ChooseTopScopeLayout topScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topScopeLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_days;
      TextView tvAddDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDays == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      // The remaining TextView lookups follow the same pattern, each ending the block at its own
      // id if that view is absent.
      id = R.id.tv_phone_red_point;
      TextView tvPhoneRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_after;
      TextView tvPointsAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAfter == null) {
        break missingId;
      }

      id = R.id.tv_points_before;
      TextView tvPointsBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBefore == null) {
        break missingId;
      }

      id = R.id.tv_points_info;
      TextView tvPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsInfo == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_label;
      TextView tvRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_scope_label;
      TextView tvTopScopeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScopeLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_time_label;
      TextView tvTopTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding, not the raw included View,
      // is passed to the constructor, and a root that is not a ConstraintLayout makes the cast
      // throw.
      return new RecruitmentTopBinding((ConstraintLayout) rootView, btnSubmit, guideBottomButton,
          includePrivacyPhoneBinding, rvTopTime, spaceTitle, titleView, topInfoLayout,
          topScopeLayout, tvAddDays, tvExpireDate, tvInfoLabel, tvPhoneRedPoint, tvPoints,
          tvPointsAfter, tvPointsBefore, tvPointsInfo, tvRule, tvRuleLabel, tvTopScopeLabel,
          tvTopTimeLabel);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
