/*
 * Holds typed references to the seven named child views of the company_zone_item layout and its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and calls
 * bind, or from bind on a view they already inflated. bind resolves each child id in a fixed order
 * and builds the object only after every lookup succeeds, so no field is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

/**
 * 展示企业的列表项
 */
public final class CompanyZoneItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flHotContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AnoLabelView labelWorkType;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobLabel;

  @NonNull
  public final TextView tvName;

  public CompanyZoneItemBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull FrameLayout flHotContainer, @NonNull ImageView ivAvatar,
      @NonNull AnoLabelView labelWorkType, @NonNull TextView tvJobCount,
      @NonNull TextView tvJobLabel, @NonNull TextView tvName) {
    this.root = root;
    this.divider = divider;
    this.flHotContainer = flHotContainer;
    this.ivAvatar = ivAvatar;
    this.labelWorkType = labelWorkType;
    this.tvJobCount = tvJobCount;
    this.tvJobLabel = tvJobLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompanyZoneItemBinding bind(@NonNull View rootView) {
    // id is assigned only on the paths that break out of the labeled block, so it is always set
    // before the code after the block reads it.
    int id;
    // Each break leaves the block at the first missing view and skips the rest. For example, if
    // divider is found but fl_hot_container is not, id holds R.id.fl_hot_container and the later
    // views are never searched.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      FrameLayout flHotContainer = ViewBindings.findChildViewById(rootView, R.id.fl_hot_container);
      if (flHotContainer == null) {
        id = R.id.fl_hot_container;
        break missingId;
      }
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      AnoLabelView labelWorkType = ViewBindings.findChildViewById(rootView, R.id.label_work_type);
      if (labelWorkType == null) {
        id = R.id.label_work_type;
        break missingId;
      }
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, R.id.tv_job_count);
      if (tvJobCount == null) {
        id = R.id.tv_job_count;
        break missingId;
      }
      TextView tvJobLabel = ViewBindings.findChildViewById(rootView, R.id.tv_job_label);
      if (tvJobLabel == null) {
        id = R.id.tv_job_label;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CompanyZoneItemBinding((ConstraintLayout) rootView, divider, flHotContainer,
          ivAvatar, labelWorkType, tvJobCount, tvJobLabel, tvName);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    // It throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CompanyZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is left to addView, so bind runs on the
    // new root whether or not it was attached.
    View root = inflater.inflate(R.layout.company_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
