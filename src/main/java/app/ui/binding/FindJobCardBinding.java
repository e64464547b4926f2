/*
 * Holds typed references to the views of the findjob_list_card layout, so callers reach them
 * without repeated findViewById calls. inflate delegates to inflateWithParent, which inflates the
 * layout and optionally adds it to a parent; both end in bind, which is also the entry point for a
 * view that is already inflated. bind looks up each required child by ID in a fixed order and
 * builds the binding only once every lookup succeeds, while the constructor just stores what it is
 * given. If a lookup fails, no instance is created and the exception names the first ID that was
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * View binding for the {@code findjob_list_card} layout.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate the layout into a new instance of this class.
 */
public final class FindJobCardBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and bind fills it with the very view it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so it holds no
   * content of its own but other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final Button btnEdit;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, so several views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final Button btnOutWay;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnTop;

  /**
   * The Guideline fields are positioning anchors only; guideLeft, guideRight and guideTop are
   * bound from the snake_case IDs guide_left, guide_right and guide_top.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWorkType;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileDivider;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProfile;

  /**
   * Bound from the resource ID tv_realname_auth_tag, unlike the camelCase IDs of its neighbours.
   */
  @NonNull
  public final TextView tvRealnameAuthTag;

  @NonNull
  public final TextView tvToRealname;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorLabel;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Stores each argument unchanged and runs no lookups or checks, so it cannot tell whether the
   * views come from this layout; bind is the path that ensures all of them were found.
   */
  public FindJobCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrierIcon,
      @NonNull Button btnEdit, @NonNull Group btnGroup, @NonNull Button btnOutWay,
      @NonNull Button btnRefresh, @NonNull Button btnTop, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideTop, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDesc, @NonNull ImageView ivLocation, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWorkType, @NonNull View profileDivider, @NonNull TextView tvAge,
      @NonNull TextView tvDesc, @NonNull TextView tvIdentity, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvProfile,
      @NonNull TextView tvRealnameAuthTag, @NonNull TextView tvToRealname,
      @NonNull TextView tvVisitor, @NonNull TextView tvVisitorLabel, @NonNull TextView tvWorkType) {
    this.root = root;
    this.barrierIcon = barrierIcon;
    this.btnEdit = btnEdit;
    this.btnGroup = btnGroup;
    this.btnOutWay = btnOutWay;
    this.btnRefresh = btnRefresh;
    this.btnTop = btnTop;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivAvatar = ivAvatar;
    this.ivDesc = ivDesc;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivWorkType = ivWorkType;
    this.profileDivider = profileDivider;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProfile = tvProfile;
    this.tvRealnameAuthTag = tvRealnameAuthTag;
    this.tvToRealname = tvToRealname;
    this.tvVisitor = tvVisitor;
    this.tvVisitorLabel = tvVisitorLabel;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the root field, typed as ConstraintLayout so callers need no
    // cast.
    return root;
  }

  /**
   * Inflates a new instance of {@link FindJobCardBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @return A new instance of {@link FindJobCardBinding} for the inflated layout view.
   */
  @NonNull
  public static FindJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and has nothing to
    // attach to, hence attachToParent is false.
    return FindJobCardBinding.inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FindJobCardBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @param parent The parent view to optionally attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link FindJobCardBinding} for the inflated layout view.
   */
  @NonNull
  public static FindJobCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent; passing parent still lets it build layout params suited to that
    // parent.
    @NonNull View rootView = inflater.inflate(R.layout.findjob_list_card, parent, false);
    // Attaching happens here instead; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // When attached, the root is already in the parent's hierarchy at this point; bind does not
    // depend on that, because it searches only below rootView.
    return FindJobCardBinding.bind(rootView);
  }

  /**
   * Binds a new instance of {@link FindJobCardBinding} for the given root view.
   * @param rootView The root view inflated from the layout resource.
   * @return A new instance of {@link FindJobCardBinding} for the root view.
   * @throws NullPointerException if the root view does not match the expected layout.
   */
  @NonNull
  public static FindJobCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error path below, with id still
    // holding the ID whose lookup failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first of them here is
      // reported.
      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnOutWay;
      Button btnOutWay = ViewBindings.findChildViewById(rootView, id);
      if (btnOutWay == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // These three guides use snake_case resource IDs, so the field name and the reported ID
      // differ, for example guideTop versus guide_top.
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

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWorkType;
      ImageView ivWorkType = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.profileDivider;
      // Looked up as a plain View, so a view of any type carrying this ID satisfies the lookup.
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tvToRealname;
      TextView tvToRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvToRealname == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tvVisitorLabel;
      TextView tvVisitorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes; if the root is not a ConstraintLayout it
      // throws ClassCastException rather than the NullPointerException below.
      return new FindJobCardBinding((ConstraintLayout) rootView, barrierIcon, btnEdit, btnGroup,
          btnOutWay, btnRefresh, btnTop, guideLeft, guideRight, guideTop, ivAvatar, ivDesc,
          ivLocation, ivPhone, ivWorkType, profileDivider, tvAge, tvDesc, tvIdentity, tvLocation,
          tvName, tvPhone, tvProfile, tvRealnameAuthTag, tvToRealname, tvVisitor, tvVisitorLabel,
          tvWorkType);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // exact resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
