/*
 * Binds the views of the findjob_top_activity layout to typed final fields so callers reach each
 * child without repeated lookups. Both inflate methods end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind looks up every required child by id, builds the nested binding
 * for the included layout, and only then calls the constructor. A missing child therefore aborts
 * with an exception instead of producing a binding with null fields. After construction the
 * binding holds no other state and its fields never change.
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
import cn.renravex.szjob.ui.top.widget.FindjobTopInfoLayout;

public final class FindjobTopActivityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideBottomButton;

  /**
   * Unlike the other fields, this is a nested binding built from the included view, so its own
   * children are checked by PrivacyPhoneLayoutBinding.bind while this layout is being bound.
   */
  @NonNull
  public final PrivacyPhoneLayoutBinding includePrivacyPhone;

  @NonNull
  public final RecyclerView rvTopTime;

  @NonNull
  public final View spaceTitle;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final FindjobTopInfoLayout topInfoLayout;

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
   * Stores each view as given, with no null or type checks; bind checks that every child exists
   * before calling it, so any other caller takes on that duty.
   */
  public FindjobTopActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull Guideline guideBottomButton, @NonNull PrivacyPhoneLayoutBinding includePrivacyPhone,
      @NonNull RecyclerView rvTopTime, @NonNull View spaceTitle, @NonNull TitleView titleView,
      @NonNull FindjobTopInfoLayout topInfoLayout, @NonNull ChooseTopScopeLayout topScopeLayout,
      @NonNull TextView tvAddDays, @NonNull TextView tvExpireDate, @NonNull TextView tvInfoLabel,
      @NonNull TextView tvPhoneRedPoint, @NonNull TextView tvPoints, @NonNull TextView tvPointsAfter,
      @NonNull TextView tvPointsBefore, @NonNull TextView tvPointsInfo, @NonNull TextView tvRule,
      @NonNull TextView tvRuleLabel, @NonNull TextView tvTopScopeLabel,
      @NonNull TextView tvTopTimeLabel) {
    this.root = rootView;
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
    return root;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes that need a
   * parent are not turned into layout params.
   */
  @NonNull
  public static FindjobTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false and attaches afterwards by hand, so parent still
   * shapes the root's layout params while bind receives the layout's own root rather than parent.
   * A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FindjobTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.findjob_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobTopActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Labelled block: running to its end returns the binding, while a break skips to the error
    // code after it; id is set just before each lookup, so at that point it still holds the id
    // that was not found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has this id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guide_bottom_button;
      Guideline guideBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomButton == null) {
        break missingId;
      }

      // The include is bound at this point in the sequence, so a fault inside the included layout
      // surfaces before rv_top_time and the later views are looked up, even if those are missing
      // too.
      id = R.id.includePrivacyPhone;
      View includePrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (includePrivacyPhone == null) {
        break missingId;
      }
      // The include must be found before binding it; if the included layout itself lacks a
      // required child, the exception comes from PrivacyPhoneLayoutBinding.bind, not from the report
      // below.
      PrivacyPhoneLayoutBinding binding_includePrivacyPhone = PrivacyPhoneLayoutBinding.bind(includePrivacyPhone);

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

      // The widget type comes from the generic return type only; a view with this id of another
      // class fails with ClassCastException at this assignment, not with the missing-view message.
      id = R.id.top_info_layout;
      FindjobTopInfoLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all 20 lookups succeeded; the root cast happens here, after the
      // children, so a layout that is both missing a child and rooted in another view type reports
      // the missing child.
      return new FindjobTopActivityBinding((ConstraintLayout) rootView, btnSubmit,
          guideBottomButton, binding_includePrivacyPhone, rvTopTime, spaceTitle, titleView,
          topInfoLayout, topScopeLayout, tvAddDays, tvExpireDate, tvInfoLabel, tvPhoneRedPoint,
          tvPoints, tvPointsAfter, tvPointsBefore, tvPointsInfo, tvRule, tvRuleLabel,
          tvTopScopeLabel, tvTopTimeLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_add_days
    // yields a message ending in id/tv_add_days rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only outcome of the break path, so no caller ever receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
