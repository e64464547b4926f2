/*
 * Connects FindjobIntentInfoFragment to its layout. The constructor looks up each required view
 * under source, casts it and stores it in the fragment's fields, and attaches listeners that
 * forward clicks, checked changes and text changes to the fragment's handler methods. Each view
 * that gets a listener is also kept in a field here, so unbind can later detach exactly those
 * listeners. After unbind the fragment's view fields are null, and a second unbind throws.
 */
package cn.renravex.szjob.ui.findjob.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.QuickCategoryView;
import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindjobIntentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public FindjobIntentInfoFragment target;

  public View clWorkTypeView;

  public View addressView;

  public View teamNumView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  public TextWatcher teamNumWatcher;

  public View personView;

  public View teamView;

  public View personLevel1View;

  public View personLevel2View;

  public View personLevel3View;

  public View teamLevel1View;

  public View teamLevel2View;

  /**
   * Held only for its click listener; no fragment field points to this view.
   */
  public View workTypeMoreView;

  @UiThread
  public FindjobIntentInfoFragment_ViewBinding(final FindjobIntentInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cl_choose_work_type, "field 'mClWorkType' and method 'onWorkTypeClick'");
    target.mClWorkType = Utils.castView(view, R.id.cl_choose_work_type, "field 'mClWorkType'", ConstraintLayout.class);
    clWorkTypeView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, which keeps the picker
    // from being opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkTypeClick();
      }
    });
    // Views without a listener are looked up and cast in one call and are not kept here.
    target.mQuickCategoryView = Utils.findRequiredViewAsType(source, R.id.quick_category, "field 'mQuickCategoryView'", QuickCategoryView.class);
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'mTvAddress' and method 'onAddressClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_addr, "field 'mTvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    target.mRlTeamNum = Utils.findRequiredViewAsType(source, R.id.rl_team_num, "field 'mRlTeamNum'", RelativeLayout.class);
    target.mRgPersonLevel = Utils.findRequiredViewAsType(source, R.id.rg_person_level, "field 'mRgPersonLevel'", RadioGroup.class);
    target.mRgTeamLevel = Utils.findRequiredViewAsType(source, R.id.rg_team_level, "field 'mRgTeamLevel'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.et_team_num, "field 'mEtTeamNum' and method 'onTeamNumChanged'");
    target.mEtTeamNum = Utils.castView(view, R.id.et_team_num, "field 'mEtTeamNum'", EditText.class);
    teamNumView = view;
    // Only onTextChanged is forwarded, with its four arguments unchanged; the other two callbacks
    // do nothing.
    teamNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamNumChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(teamNumWatcher);
    // A checked-change listener fires on both checking and unchecking, which is why the fragment's
    // handlers test the boolean; setting it replaces any earlier listener on the button.
    view = Utils.findRequiredView(source, R.id.rb_person, "field 'mRbPerson' and method 'onIdentityChanged'");
    target.mRbPerson = Utils.castView(view, R.id.rb_person, "field 'mRbPerson'", RadioButton.class);
    personView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onIdentityChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_team, "field 'mRbTeam' and method 'onIdentityChanged'");
    target.mRbTeam = Utils.castView(view, R.id.rb_team, "field 'mRbTeam'", RadioButton.class);
    teamView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onIdentityChanged(p0, p1);
      }
    });
    // The three person level buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rb_person_level_person_1, "field 'mRbPersonLevel1' and method 'onPersonLevelChanged'");
    target.mRbPersonLevel1 = Utils.castView(view, R.id.rb_person_level_person_1, "field 'mRbPersonLevel1'", RadioButton.class);
    personLevel1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonLevelChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_person_level_person_2, "field 'mRbPersonLevel2' and method 'onPersonLevelChanged'");
    target.mRbPersonLevel2 = Utils.castView(view, R.id.rb_person_level_person_2, "field 'mRbPersonLevel2'", RadioButton.class);
    personLevel2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonLevelChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_person_level_person_3, "field 'mRbPersonLevel3' and method 'onPersonLevelChanged'");
    target.mRbPersonLevel3 = Utils.castView(view, R.id.rb_person_level_person_3, "field 'mRbPersonLevel3'", RadioButton.class);
    personLevel3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonLevelChanged(p0, p1);
      }
    });
    // The team level buttons use ck_ ids but are bound as RadioButton, and castView throws if the
    // view is another type.
    view = Utils.findRequiredView(source, R.id.ck_team_level_person_1, "field 'mRbTeamLevel1' and method 'onTeamLevelChanged'");
    target.mRbTeamLevel1 = Utils.castView(view, R.id.ck_team_level_person_1, "field 'mRbTeamLevel1'", RadioButton.class);
    teamLevel1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTeamLevelChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_team_level_person_2, "field 'mRbTeamLevel2' and method 'onTeamLevelChanged'");
    target.mRbTeamLevel2 = Utils.castView(view, R.id.ck_team_level_person_2, "field 'mRbTeamLevel2'", RadioButton.class);
    teamLevel2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTeamLevelChanged(p0, p1);
      }
    });
    // Bound by method only, so the view is stored just for unbinding.
    view = Utils.findRequiredView(source, R.id.fl_work_type_more, "method 'onWorkTypeMoreClick'");
    workTypeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkTypeMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the rest of the method can still reach the fragment
    // after this.target is null.
    FindjobIntentInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    // Nulling the fragment's fields releases the views, so handlers that read them, such as
    // isInputValid, must not run after this.
    target.mClWorkType = null;
    target.mQuickCategoryView = null;
    target.mTvAddress = null;
    target.mRlTeamNum = null;
    target.mRgPersonLevel = null;
    target.mRgTeamLevel = null;
    target.mEtTeamNum = null;
    target.mRbPerson = null;
    target.mRbTeam = null;
    target.mRbPersonLevel1 = null;
    target.mRbPersonLevel2 = null;
    target.mRbPersonLevel3 = null;
    target.mRbTeamLevel1 = null;
    target.mRbTeamLevel2 = null;

    // Listeners are removed so no event reaches the fragment once its fields are null.
    clWorkTypeView.setOnClickListener(null);
    clWorkTypeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    ((TextView) teamNumView).removeTextChangedListener(teamNumWatcher);
    // The watcher is dropped only after removal, because removal needs this reference.
    teamNumWatcher = null;
    teamNumView = null;
    ((CompoundButton) personView).setOnCheckedChangeListener(null);
    personView = null;
    ((CompoundButton) teamView).setOnCheckedChangeListener(null);
    teamView = null;
    ((CompoundButton) personLevel1View).setOnCheckedChangeListener(null);
    personLevel1View = null;
    ((CompoundButton) personLevel2View).setOnCheckedChangeListener(null);
    personLevel2View = null;
    ((CompoundButton) personLevel3View).setOnCheckedChangeListener(null);
    personLevel3View = null;
    ((CompoundButton) teamLevel1View).setOnCheckedChangeListener(null);
    teamLevel1View = null;
    ((CompoundButton) teamLevel2View).setOnCheckedChangeListener(null);
    teamLevel2View = null;
    workTypeMoreView.setOnClickListener(null);
    workTypeMoreView = null;
  }
}
