/*
 * Binds the company card screen's layout to typed view fields. inflate builds the
 * company_card_activity view tree and hands its root to bind. bind looks up twenty required child
 * views by id in a fixed order and passes them, with the root, to the constructor. The first
 * lookup that finds nothing stops the chain and throws a NullPointerException naming that id, so a
 * returned instance holds every view. All fields are final and set once, so callers can read the
 * views but not replace them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.ExpandableTextView;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.CompanyCardFilterView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so that generic code can reach the screen through getRoot, which returns
 * the ConstraintLayout at the top of the inflated layout.
 */
public final class CompanyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout location;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final CompanyCardFilterView filterView;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so one change here shows
   * or hides the whole identity row together.
   */
  @NonNull
  public final Group identityGroup;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final View navigationDivider;

  /**
   * SmartRefreshLayout is the pull-to-refresh container; it is held like every other view here and
   * configured by callers, not in this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView culture;

  @NonNull
  public final ExpandableTextView desc;

  @NonNull
  public final TextView identityLabel;

  @NonNull
  public final TextView identityValue;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView jobCount;

  @NonNull
  public final TextView navigation;

  /**
   * Stores each view exactly as given and does no null checks of its own; bind is the path that
   * guarantees none is null. The parameter names follow the layout ids while the fields use
   * shorter names (clLocation becomes location, rvJob becomes jobList), so match arguments by
   * position when editing.
   */
  public CompanyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clTop, @NonNull CompanyCardFilterView filterView,
      @NonNull Group identityGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivLocationIcon,
      @NonNull View navigationDivider, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlJob, @NonNull RecyclerView rvJob, @NonNull TitleView titleView,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvCulture,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvIdentityLabel,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvIndustry, @NonNull TextView tvJobCount,
      @NonNull TextView tvNavigation) {
    this.root = rootView;
    this.location = clLocation;
    this.top = clTop;
    this.filterView = filterView;
    this.identityGroup = identityGroup;
    this.avatar = ivAvatar;
    this.locationIcon = ivLocationIcon;
    this.navigationDivider = navigationDivider;
    this.refreshLayout = refreshLayout;
    this.jobLayout = rlJob;
    this.jobList = rvJob;
    this.titleView = titleView;
    this.address = tvAddress;
    this.companyName = tvCompanyName;
    this.culture = tvCulture;
    this.desc = tvDesc;
    this.identityLabel = tvIdentityLabel;
    this.identityValue = tvIdentityVal;
    this.industry = tvIndustry;
    this.jobCount = tvJobCount;
    this.navigation = tvNavigation;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against a container,
   * and the view is returned detached.
   */
  @NonNull
  public static CompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, even when the caller asks to attach, so
    // parent only supplies layout params and the adding is done explicitly below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.company_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so the root is already inside parent when the lookups happen.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout. Any other root type fails with a
   * ClassCastException at the constructor call, after all lookups have succeeded.
   */
  @NonNull
  public static CompanyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw with id still set to the lookup that failed. For example, if cl_top is absent,
    // id holds R.id.cl_top when the break runs.
    missingId: {
      id = R.id.cl_location;
      // findChildViewById searches the root's descendants. Because the checks run in the order
      // written, only the first absent view is reported, even when several are missing.
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.filter_view;
      CompanyCardFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.identityGroup;
      Group identityGroup = ViewBindings.findChildViewById(rootView, id);
      if (identityGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_divider;
      View navigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationDivider == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_culture;
      TextView tvCulture = ViewBindings.findChildViewById(rootView, id);
      if (tvCulture == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentityLabel;
      TextView tvIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new CompanyCardBinding((ConstraintLayout) rootView, clLocation, clTop, filterView,
          identityGroup, ivAvatar, ivLocationIcon, navigationDivider, refreshLayout, rlJob, rvJob,
          titleView, tvAddress, tvCompanyName, tvCulture, tvDesc, tvIdentityLabel, tvIdentityVal,
          tvIndustry, tvJobCount, tvNavigation);
    }
    // getResourceName returns the full package:type/entry form, for example one ending in
    // id/cl_top, which makes the message point to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
