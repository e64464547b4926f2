/*
 * Holds typed references to the thirty child views of the person_intentinfo_fragment layout under
 * a LinearLayout root: check boxes, a team-number input, address flag images, row containers, a
 * nested scroll view and text labels. Both inflate methods inflate the layout detached, optionally
 * add it to a parent, and hand the new root to bind. bind looks up every child by id in a fixed
 * order and constructs the binding only when all are present; otherwise it throws naming the first
 * missing id. The fields are final, so a binding always reflects the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PersonIntentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever root it is given to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The seven check boxes, like every field here, are assigned once in the constructor and are all
   * non-null when the binding comes from bind.
   */
  @NonNull
  public final CheckBox ckWorkPerson;

  @NonNull
  public final CheckBox ckWorkPerson1;

  @NonNull
  public final CheckBox ckWorkPerson2;

  @NonNull
  public final CheckBox ckWorkPerson3;

  @NonNull
  public final CheckBox ckWorkTeam;

  @NonNull
  public final CheckBox ckWorkTeam1;

  @NonNull
  public final CheckBox ckWorkTeam2;

  @NonNull
  public final EditText etTeamNum;

  /**
   * The suffixed siblings are separate views with separate ids, and each one is required, so
   * removing any single one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivAddressFlag;

  @NonNull
  public final ImageView ivAddressFlag1;

  @NonNull
  public final ImageView ivAddressFlag2;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final LinearLayout llIdentityPerson;

  @NonNull
  public final LinearLayout llIdentityTeam;

  @NonNull
  public final LinearLayout llIntentAddress;

  @NonNull
  public final LinearLayout llIntentAddress1;

  @NonNull
  public final LinearLayout llIntentAddress2;

  @NonNull
  public final LinearLayout llIntentWorktype;

  @NonNull
  public final LinearLayout llTeamNum;

  /**
   * Declared as the androidx NestedScrollView, so the view at nested_scrollview must be that class
   * or a subclass; any other class there fails the cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView tvIntentAddress;

  @NonNull
  public final TextView tvIntentAddress1;

  @NonNull
  public final TextView tvIntentAddress2;

  @NonNull
  public final TextView tvIntentIdentity;

  @NonNull
  public final TextView tvIntentIdentityPersonLevel;

  @NonNull
  public final TextView tvIntentIdentityTeamLevel;

  @NonNull
  public final TextView tvIntentWorktype;

  @NonNull
  public final TextView tvIntentWorktypeNotice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTeamNum;

  /**
   * Only stores references and does no lookups or checks, so callers other than bind must pass the
   * views in exactly this parameter order, which matches the field order.
   */
  public PersonIntentInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckWorkPerson,
      @NonNull CheckBox ckWorkPerson1, @NonNull CheckBox ckWorkPerson2,
      @NonNull CheckBox ckWorkPerson3, @NonNull CheckBox ckWorkTeam, @NonNull CheckBox ckWorkTeam1,
      @NonNull CheckBox ckWorkTeam2, @NonNull EditText etTeamNum, @NonNull ImageView ivAddressFlag,
      @NonNull ImageView ivAddressFlag1, @NonNull ImageView ivAddressFlag2,
      @NonNull LinearLayout llBtnBottom, @NonNull LinearLayout llIdentityPerson,
      @NonNull LinearLayout llIdentityTeam, @NonNull LinearLayout llIntentAddress,
      @NonNull LinearLayout llIntentAddress1, @NonNull LinearLayout llIntentAddress2,
      @NonNull LinearLayout llIntentWorktype, @NonNull LinearLayout llTeamNum,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView tvIntentAddress,
      @NonNull TextView tvIntentAddress1, @NonNull TextView tvIntentAddress2,
      @NonNull TextView tvIntentIdentity, @NonNull TextView tvIntentIdentityPersonLevel,
      @NonNull TextView tvIntentIdentityTeamLevel, @NonNull TextView tvIntentWorktype,
      @NonNull TextView tvIntentWorktypeNotice, @NonNull TextView tvSave,
      @NonNull TextView tvTeamNum) {
    this.root = rootView;
    this.ckWorkPerson = ckWorkPerson;
    this.ckWorkPerson1 = ckWorkPerson1;
    this.ckWorkPerson2 = ckWorkPerson2;
    this.ckWorkPerson3 = ckWorkPerson3;
    this.ckWorkTeam = ckWorkTeam;
    this.ckWorkTeam1 = ckWorkTeam1;
    this.ckWorkTeam2 = ckWorkTeam2;
    this.etTeamNum = etTeamNum;
    this.ivAddressFlag = ivAddressFlag;
    this.ivAddressFlag1 = ivAddressFlag1;
    this.ivAddressFlag2 = ivAddressFlag2;
    this.llBtnBottom = llBtnBottom;
    this.llIdentityPerson = llIdentityPerson;
    this.llIdentityTeam = llIdentityTeam;
    this.llIntentAddress = llIntentAddress;
    this.llIntentAddress1 = llIntentAddress1;
    this.llIntentAddress2 = llIntentAddress2;
    this.llIntentWorktype = llIntentWorktype;
    this.llTeamNum = llTeamNum;
    this.nestedScrollview = nestedScrollview;
    this.tvIntentAddress = tvIntentAddress;
    this.tvIntentAddress1 = tvIntentAddress1;
    this.tvIntentAddress2 = tvIntentAddress2;
    this.tvIntentIdentity = tvIntentIdentity;
    this.tvIntentIdentityPersonLevel = tvIntentIdentityPersonLevel;
    this.tvIntentIdentityTeamLevel = tvIntentIdentityTeamLevel;
    this.tvIntentWorktype = tvIntentWorktype;
    this.tvIntentWorktypeNotice = tvIntentWorktypeNotice;
    this.tvSave = tvSave;
    this.tvTeamNum = tvTeamNum;
  }

  /**
   * Returns the same LinearLayout bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PersonIntentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that parent, when given, only supplies layout
   * params; attaching is done afterwards by addView. The returned binding's root is the new
   * LinearLayout, never parent.
   */
  @NonNull
  public static PersonIntentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_intentinfo_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirty required lookups in a fixed order and returns a binding only if all succeed.
   * ViewBindings.findChildViewById skips rootView itself and searches below it, so a root that
   * merely carries one of these ids does not satisfy a lookup.
   */
  @NonNull
  public static PersonIntentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each null result jumps past the return to the throw below. For example, if ll_team_num is
    // absent but the eighteen views before it are found, id is left as R.id.ll_team_num and the
    // message names that entry, such as package:id/ll_team_num; later views are never checked, so
    // other missing ones go unreported.
    missingId: {
      id = R.id.ck_work_person;
      // findChildViewById is generic, so the type comes from this declaration; a view found under
      // this id that is not a CheckBox throws ClassCastException here instead of breaking out.
      CheckBox ckWorkPerson = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkPerson == null) {
        break missingId;
      }

      id = R.id.ck_work_person1;
      CheckBox ckWorkPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkPerson1 == null) {
        break missingId;
      }

      id = R.id.ck_work_person2;
      CheckBox ckWorkPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkPerson2 == null) {
        break missingId;
      }

      id = R.id.ck_work_person3;
      CheckBox ckWorkPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkPerson3 == null) {
        break missingId;
      }

      id = R.id.ck_work_team;
      CheckBox ckWorkTeam = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkTeam == null) {
        break missingId;
      }

      id = R.id.ck_work_team1;
      CheckBox ckWorkTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkTeam1 == null) {
        break missingId;
      }

      id = R.id.ck_work_team2;
      CheckBox ckWorkTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ckWorkTeam2 == null) {
        break missingId;
      }

      id = R.id.et_team_num;
      // Every remaining lookup follows the same pattern: only a null result breaks out, and the
      // declared type is the only other check.
      EditText etTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (etTeamNum == null) {
        break missingId;
      }

      id = R.id.iv_address_flag;
      ImageView ivAddressFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressFlag == null) {
        break missingId;
      }

      id = R.id.iv_address_flag1;
      ImageView ivAddressFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressFlag1 == null) {
        break missingId;
      }

      id = R.id.iv_address_flag2;
      ImageView ivAddressFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressFlag2 == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.ll_identity_person;
      LinearLayout llIdentityPerson = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityPerson == null) {
        break missingId;
      }

      id = R.id.ll_identity_team;
      LinearLayout llIdentityTeam = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityTeam == null) {
        break missingId;
      }

      id = R.id.ll_intent_address;
      LinearLayout llIntentAddress = ViewBindings.findChildViewById(rootView, id);
      if (llIntentAddress == null) {
        break missingId;
      }

      id = R.id.ll_intent_address1;
      LinearLayout llIntentAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (llIntentAddress1 == null) {
        break missingId;
      }

      id = R.id.ll_intent_address2;
      LinearLayout llIntentAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (llIntentAddress2 == null) {
        break missingId;
      }

      id = R.id.ll_intent_worktype;
      LinearLayout llIntentWorktype = ViewBindings.findChildViewById(rootView, id);
      if (llIntentWorktype == null) {
        break missingId;
      }

      id = R.id.ll_team_num;
      LinearLayout llTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNum == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.tv_intent_address;
      TextView tvIntentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentAddress == null) {
        break missingId;
      }

      id = R.id.tv_intent_address1;
      TextView tvIntentAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_intent_address2;
      TextView tvIntentAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_intent_identity;
      TextView tvIntentIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentIdentity == null) {
        break missingId;
      }

      id = R.id.tv_intent_identity_person_level;
      TextView tvIntentIdentityPersonLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentIdentityPersonLevel == null) {
        break missingId;
      }

      id = R.id.tv_intent_identity_team_level;
      TextView tvIntentIdentityTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentIdentityTeamLevel == null) {
        break missingId;
      }

      id = R.id.tv_intent_worktype;
      TextView tvIntentWorktype = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentWorktype == null) {
        break missingId;
      }

      id = R.id.tv_intent_worktype_notice;
      TextView tvIntentWorktypeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentWorktypeNotice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      TextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      // The cast happens only after all thirty lookups pass, so a root of another class throws
      // ClassCastException here even when every child exists, rather than the missing-view
      // exception.
      return new PersonIntentInfoBinding((LinearLayout) rootView, ckWorkPerson, ckWorkPerson1,
          ckWorkPerson2, ckWorkPerson3, ckWorkTeam, ckWorkTeam1, ckWorkTeam2, etTeamNum,
          ivAddressFlag, ivAddressFlag1, ivAddressFlag2, llBtnBottom, llIdentityPerson,
          llIdentityTeam, llIntentAddress, llIntentAddress1, llIntentAddress2, llIntentWorktype,
          llTeamNum, nestedScrollview, tvIntentAddress, tvIntentAddress1, tvIntentAddress2,
          tvIntentIdentity, tvIntentIdentityPersonLevel, tvIntentIdentityTeamLevel,
          tvIntentWorktype, tvIntentWorktypeNotice, tvSave, tvTeamNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on failure, so a successful bind does no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
