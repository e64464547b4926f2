/*
 * Wraps the findjob_fragment_intent_info layout in one object, so callers reach each of its
 * children through a typed public final field instead of looking ids up again. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass
 * bind a view tree they already hold. bind resolves all 28 children by id before constructing
 * anything, so a binding exists only when every child was found; otherwise it throws, naming the
 * first id that was absent. The fields never change after construction, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.QuickCategoryView;
import cn.renravex.szjob.R;

/**
 * Implements ViewBinding so code that handles bindings in general can call getRoot without knowing
 * this layout.
 */
public final class FindJobFragmentIntentInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the view it was given to LinearLayout, and
   * getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton ckTeamLevelPerson1;

  @NonNull
  public final RadioButton ckTeamLevelPerson2;

  @NonNull
  public final ConstraintLayout clChooseWorkType;

  @NonNull
  public final EditText etTeamNum;

  @NonNull
  public final FrameLayout flWorkTypeMore;

  @NonNull
  public final ImageView ivAddrMore;

  @NonNull
  public final QuickCategoryView quickCategory;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioButton rbPersonLevelPerson1;

  @NonNull
  public final RadioButton rbPersonLevelPerson2;

  @NonNull
  public final RadioButton rbPersonLevelPerson3;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioGroup rgPersonLevel;

  @NonNull
  public final RadioGroup rgTeamLevel;

  @NonNull
  public final RelativeLayout rlPersonLevel;

  @NonNull
  public final RelativeLayout rlTeamNum;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvAddrRedPoint;

  @NonNull
  public final TextView tvIdentityLabel;

  @NonNull
  public final TextView tvIdentityRedPoint;

  @NonNull
  public final TextView tvPersonLevelLabel;

  @NonNull
  public final TextView tvPersonLevelRedPoint;

  @NonNull
  public final TextView tvTeamNumLabel;

  @NonNull
  public final TextView tvTeamNumRedPoint;

  @NonNull
  public final TextView tvWorkTypeLabel;

  @NonNull
  public final TextView tvWorkTypeMore;

  @NonNull
  public final TextView tvWorkTypeRedPoint;

  /**
   * Stores the views exactly as given, with no null or type checks of its own; bind is the path
   * that guarantees each argument was found. Many parameters share a type (twelve TextViews and
   * seven RadioButtons), so swapping two of them here or in the call inside bind still compiles
   * and silently puts the wrong view in a field.
   */
  public FindJobFragmentIntentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ckTeamLevelPerson1, @NonNull RadioButton ckTeamLevelPerson2,
      @NonNull ConstraintLayout clChooseWorkType, @NonNull EditText etTeamNum,
      @NonNull FrameLayout flWorkTypeMore, @NonNull ImageView ivAddrMore,
      @NonNull QuickCategoryView quickCategory, @NonNull RadioButton rbPerson,
      @NonNull RadioButton rbPersonLevelPerson1, @NonNull RadioButton rbPersonLevelPerson2,
      @NonNull RadioButton rbPersonLevelPerson3, @NonNull RadioButton rbTeam,
      @NonNull RadioGroup rgPersonLevel, @NonNull RadioGroup rgTeamLevel,
      @NonNull RelativeLayout rlPersonLevel, @NonNull RelativeLayout rlTeamNum,
      @NonNull TextView tvAddr, @NonNull TextView tvAddrLabel, @NonNull TextView tvAddrRedPoint,
      @NonNull TextView tvIdentityLabel, @NonNull TextView tvIdentityRedPoint,
      @NonNull TextView tvPersonLevelLabel, @NonNull TextView tvPersonLevelRedPoint,
      @NonNull TextView tvTeamNumLabel, @NonNull TextView tvTeamNumRedPoint,
      @NonNull TextView tvWorkTypeLabel, @NonNull TextView tvWorkTypeMore,
      @NonNull TextView tvWorkTypeRedPoint) {
    this.rootView = rootView;
    this.ckTeamLevelPerson1 = ckTeamLevelPerson1;
    this.ckTeamLevelPerson2 = ckTeamLevelPerson2;
    this.clChooseWorkType = clChooseWorkType;
    this.etTeamNum = etTeamNum;
    this.flWorkTypeMore = flWorkTypeMore;
    this.ivAddrMore = ivAddrMore;
    this.quickCategory = quickCategory;
    this.rbPerson = rbPerson;
    this.rbPersonLevelPerson1 = rbPersonLevelPerson1;
    this.rbPersonLevelPerson2 = rbPersonLevelPerson2;
    this.rbPersonLevelPerson3 = rbPersonLevelPerson3;
    this.rbTeam = rbTeam;
    this.rgPersonLevel = rgPersonLevel;
    this.rgTeamLevel = rgTeamLevel;
    this.rlPersonLevel = rlPersonLevel;
    this.rlTeamNum = rlTeamNum;
    this.tvAddr = tvAddr;
    this.tvAddrLabel = tvAddrLabel;
    this.tvAddrRedPoint = tvAddrRedPoint;
    this.tvIdentityLabel = tvIdentityLabel;
    this.tvIdentityRedPoint = tvIdentityRedPoint;
    this.tvPersonLevelLabel = tvPersonLevelLabel;
    this.tvPersonLevelRedPoint = tvPersonLevelRedPoint;
    this.tvTeamNumLabel = tvTeamNumLabel;
    this.tvTeamNumRedPoint = tvTeamNumRedPoint;
    this.tvWorkTypeLabel = tvWorkTypeLabel;
    this.tvWorkTypeMore = tvWorkTypeMore;
    this.tvWorkTypeRedPoint = tvWorkTypeRedPoint;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes are not resolved
   * against any parent and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FindJobFragmentIntentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobFragmentIntentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater uses parent only to build the root's
    // layout params and returns the root itself rather than the parent; any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.findjob_fragment_intent_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child is missing, the root may already sit
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is this layout's root, whether inflated here or elsewhere.
   * Each lookup goes through the generic ViewBindings.findChildViewById, so the type is checked
   * only at the assignment: a view with the right id but a different class fails there with
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public static FindJobFragmentIntentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return, leaves id set
    // to the id that failed, and falls through to the throw below.
    missingId: {
      // First lookup; if this child is absent, id still holds ck_team_level_person_1 and that is
      // the name reported. The order of the lookups that follow decides which name is reported
      // when several children are missing at once.
      id = R.id.ck_team_level_person_1;
      RadioButton ckTeamLevelPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ckTeamLevelPerson1 == null) {
        break missingId;
      }

      id = R.id.ck_team_level_person_2;
      RadioButton ckTeamLevelPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (ckTeamLevelPerson2 == null) {
        break missingId;
      }

      id = R.id.cl_choose_work_type;
      ConstraintLayout clChooseWorkType = ViewBindings.findChildViewById(rootView, id);
      if (clChooseWorkType == null) {
        break missingId;
      }

      id = R.id.et_team_num;
      EditText etTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (etTeamNum == null) {
        break missingId;
      }

      id = R.id.fl_work_type_more;
      FrameLayout flWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (flWorkTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_addr_more;
      ImageView ivAddrMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrMore == null) {
        break missingId;
      }

      id = R.id.quick_category;
      QuickCategoryView quickCategory = ViewBindings.findChildViewById(rootView, id);
      if (quickCategory == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rb_person_level_person_1;
      RadioButton rbPersonLevelPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonLevelPerson1 == null) {
        break missingId;
      }

      id = R.id.rb_person_level_person_2;
      RadioButton rbPersonLevelPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonLevelPerson2 == null) {
        break missingId;
      }

      id = R.id.rb_person_level_person_3;
      RadioButton rbPersonLevelPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonLevelPerson3 == null) {
        break missingId;
      }

      id = R.id.rb_team;
      RadioButton rbTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rg_person_level;
      RadioGroup rgPersonLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgPersonLevel == null) {
        break missingId;
      }

      id = R.id.rg_team_level;
      RadioGroup rgTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgTeamLevel == null) {
        break missingId;
      }

      id = R.id.rl_person_level;
      RelativeLayout rlPersonLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonLevel == null) {
        break missingId;
      }

      id = R.id.rl_team_num;
      RelativeLayout rlTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamNum == null) {
        break missingId;
      }

      // Example: if every earlier child exists but tv_addr does not, the break leaves id equal to
      // R.id.tv_addr, and the message ends in id/tv_addr even if later views such as
      // tv_work_type_label are also absent.
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_label;
      TextView tvAddrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLabel == null) {
        break missingId;
      }

      id = R.id.tv_addr_red_point;
      TextView tvAddrRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_identity_label;
      TextView tvIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tv_identity_red_point;
      TextView tvIdentityRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_person_level_label;
      TextView tvPersonLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_person_level_red_point;
      TextView tvPersonLevelRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonLevelRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_team_num_label;
      TextView tvTeamNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_team_num_red_point;
      TextView tvTeamNumRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_work_type_label;
      TextView tvWorkTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type_more;
      TextView tvWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeMore == null) {
        break missingId;
      }

      // Last of the 28 lookups; getting past it means every child field can be filled with a
      // non-null view.
      id = R.id.tv_work_type_red_point;
      TextView tvWorkTypeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeRedPoint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if bind was handed a tree
      // with a different root class; the arguments follow the constructor's order, one for each
      // field.
      return new FindJobFragmentIntentInfoBinding((LinearLayout) rootView, ckTeamLevelPerson1,
          ckTeamLevelPerson2, clChooseWorkType, etTeamNum, flWorkTypeMore, ivAddrMore,
          quickCategory, rbPerson, rbPersonLevelPerson1, rbPersonLevelPerson2, rbPersonLevelPerson3,
          rbTeam, rgPersonLevel, rgTeamLevel, rlPersonLevel, rlTeamNum, tvAddr, tvAddrLabel,
          tvAddrRedPoint, tvIdentityLabel, tvIdentityRedPoint, tvPersonLevelLabel,
          tvPersonLevelRedPoint, tvTeamNumLabel, tvTeamNumRedPoint, tvWorkTypeLabel, tvWorkTypeMore,
          tvWorkTypeRedPoint);
    }
    // Reached only through a break, so id is the failing one; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException rather than a null return, so a caller can never
    // receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
