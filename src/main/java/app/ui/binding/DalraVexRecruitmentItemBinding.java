package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * View binding for the {@code invite_record_recruitment_item} layout.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate the layout into a new instance of this class.
 */
public final class DalraVexRecruitmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnDial;

  @NonNull
  public final Flow btnFlow;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * Same object as root; two names for one ConstraintLayout, so changes through either field
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * itemView and root receive the same view when built through bind; direct callers may pass
   * different ones.
   */
  public DalraVexRecruitmentItemBinding(@NonNull ConstraintLayout root, @NonNull Button btnDial,
      @NonNull Flow btnFlow, @NonNull Button btnInvite, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnDial = btnDial;
    this.btnFlow = btnFlow;
    this.btnInvite = btnInvite;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.itemView = itemView;
    this.ivArrowRight = ivArrowRight;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new instance of {@link DalraVexRecruitmentItemBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @return A new instance of {@link DalraVexRecruitmentItemBinding} for the inflated layout
   * view.
   */
  @NonNull
  public static DalraVexRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-tag layout params are not applied until the caller adds the
    // view.
    return DalraVexRecruitmentItemBinding.inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DalraVexRecruitmentItemBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @param parent The parent view to optionally attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link DalraVexRecruitmentItemBinding} for the inflated layout
   * view.
   */
  @NonNull
  public static DalraVexRecruitmentItemBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call below, never inside the inflater, so the
    // view is added once.
    @NonNull View rootView = inflater.inflate(R.layout.invite_record_recruitment_item, parent,
      false);
    // A null parent with attachToParent set throws a NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return DalraVexRecruitmentItemBinding.bind(rootView);
  }

  /**
   * Binds a new instance of {@link DalraVexRecruitmentItemBinding} for the given root view.
   * @param rootView The root view inflated from the layout resource.
   * @return A new instance of {@link DalraVexRecruitmentItemBinding} for the root view.
   * @throws NullPointerException if the root view does not match the expected layout.
   */
  @NonNull
  public static DalraVexRecruitmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the error path with id still set to the ID that was not found.
    missingId: {
      id = R.id.btnDial;
      Button btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btnFlow;
      // Flow is a ConstraintLayout helper; it is looked up and required like the buttons it
      // arranges.
      Flow btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // These Guideline IDs are camel case, unlike guide_left in the find-job card, so the two
      // layouts cannot share ID references.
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

      // The root view itself serves as the item view.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root runs here as well as above for itemView; a non-ConstraintLayout root
      // has already thrown ClassCastException before this line.
      return new DalraVexRecruitmentItemBinding((ConstraintLayout) rootView, btnDial, btnFlow,
          btnInvite, guideLeft, guideRight, itemView, ivArrowRight, tvDatetime, tvDesc, tvLocation,
          tvTitle);
    }
    // Only the first missing view is reported; lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
