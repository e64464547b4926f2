/*
 * Binds the findjob_preview_activity layout, whose root is a LinearLayout, to final fields for its
 * 19 required children. These are a TitleView, a NestedScrollView, three LinearLayout sections, an
 * ImageView and thirteen TextViews. inflate turns the layout into views and hands the root to
 * bind, which checks the ids one after another. The binding is constructed only when every id is
 * found, and the first missing id ends bind with a NullPointerException naming it. Fields are
 * never reassigned, so the same references serve for the whole lifetime of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * Instances are normally obtained from inflate or bind. getRoot exposes the LinearLayout for
 * adding to a window or parent.
 */
public final class FindjobPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonHead;

  @NonNull
  public final LinearLayout llFindjobBaseinfo;

  @NonNull
  public final LinearLayout llFindjobIntention;

  @NonNull
  public final LinearLayout llFindjobSummary;

  /**
   * Typed as the androidx NestedScrollView. bind fails with ClassCastException if the view under
   * nested_scrollview is of a different class.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFindjobSummaryContent;

  @NonNull
  public final TextView tvFindjobSummaryTitle;

  @NonNull
  public final TextView tvIntentionAddress;

  @NonNull
  public final TextView tvIntentionGrade;

  @NonNull
  public final TextView tvIntentionType;

  @NonNull
  public final TextView tvIntentionWork;

  @NonNull
  public final TextView tvPersonAddress;

  @NonNull
  public final TextView tvPersonAuth;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPersonStatus;

  @NonNull
  public final TextView tvPersonType;

  /**
   * Assigns the 20 references in parameter order. It performs no lookups or checks, so views taken
   * from different trees would go unnoticed.
   */
  public FindjobPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonHead,
      @NonNull LinearLayout llFindjobBaseinfo, @NonNull LinearLayout llFindjobIntention,
      @NonNull LinearLayout llFindjobSummary, @NonNull NestedScrollView nestedScrollview,
      @NonNull TitleView titleView, @NonNull TextView tvFindjobSummaryContent,
      @NonNull TextView tvFindjobSummaryTitle, @NonNull TextView tvIntentionAddress,
      @NonNull TextView tvIntentionGrade, @NonNull TextView tvIntentionType,
      @NonNull TextView tvIntentionWork, @NonNull TextView tvPersonAddress,
      @NonNull TextView tvPersonAuth, @NonNull TextView tvPersonInfo, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonPhone, @NonNull TextView tvPersonStatus,
      @NonNull TextView tvPersonType) {
    this.rootView = rootView;
    this.ivPersonHead = ivPersonHead;
    this.llFindjobBaseinfo = llFindjobBaseinfo;
    this.llFindjobIntention = llFindjobIntention;
    this.llFindjobSummary = llFindjobSummary;
    this.nestedScrollview = nestedScrollview;
    this.titleView = titleView;
    this.tvFindjobSummaryContent = tvFindjobSummaryContent;
    this.tvFindjobSummaryTitle = tvFindjobSummaryTitle;
    this.tvIntentionAddress = tvIntentionAddress;
    this.tvIntentionGrade = tvIntentionGrade;
    this.tvIntentionType = tvIntentionType;
    this.tvIntentionWork = tvIntentionWork;
    this.tvPersonAddress = tvPersonAddress;
    this.tvPersonAuth = tvPersonAuth;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPersonStatus = tvPersonStatus;
    this.tvPersonType = tvPersonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params while
    // still returning the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.findjob_preview_activity, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobPreviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the throw below can name the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If iv_person_head and tv_person_type were both
      // absent, the error would name iv_person_head.
      id = R.id.iv_person_head;
      ImageView ivPersonHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = R.id.ll_findjob_baseinfo;
      LinearLayout llFindjobBaseinfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFindjobBaseinfo == null) {
        break missingId;
      }

      id = R.id.ll_findjob_intention;
      LinearLayout llFindjobIntention = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFindjobIntention == null) {
        break missingId;
      }

      id = R.id.ll_findjob_summary;
      LinearLayout llFindjobSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFindjobSummary == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_findjob_summary_content;
      TextView tvFindjobSummaryContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobSummaryContent == null) {
        break missingId;
      }

      id = R.id.tv_findjob_summary_title;
      TextView tvFindjobSummaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindjobSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_intention_address;
      TextView tvIntentionAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionAddress == null) {
        break missingId;
      }

      id = R.id.tv_intention_grade;
      TextView tvIntentionGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionGrade == null) {
        break missingId;
      }

      id = R.id.tv_intention_type;
      TextView tvIntentionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionType == null) {
        break missingId;
      }

      id = R.id.tv_intention_work;
      TextView tvIntentionWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionWork == null) {
        break missingId;
      }

      id = R.id.tv_person_address;
      TextView tvPersonAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddress == null) {
        break missingId;
      }

      id = R.id.tv_person_auth;
      TextView tvPersonAuth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAuth == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      TextView tvPersonPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_person_status;
      TextView tvPersonStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonStatus == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView tvPersonType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 19 children are found, so a root of the
      // wrong type surfaces here as a ClassCastException.
      return new FindjobPreviewBinding((LinearLayout) rootView, ivPersonHead, llFindjobBaseinfo,
          llFindjobIntention, llFindjobSummary, nestedScrollview, titleView, tvFindjobSummaryContent,
          tvFindjobSummaryTitle, tvIntentionAddress, tvIntentionGrade, tvIntentionType,
          tvIntentionWork, tvPersonAddress, tvPersonAuth, tvPersonInfo, tvPersonName, tvPersonPhone,
          tvPersonStatus, tvPersonType);
    }
    // Resolves the failed int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
