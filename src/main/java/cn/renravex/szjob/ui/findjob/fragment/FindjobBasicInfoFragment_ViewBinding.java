/*
 * Binds the basic-info fragment's views and routes their events to its handlers, then undoes all
 * of it on unbind. For each id the constructor finds the view, assigns it to the fragment's field
 * and installs a listener that forwards to a fragment method. Every view that gets a listener is
 * kept here, together with the two text watchers, so unbind can detach them. unbind may run only
 * once: it nulls the fragment's fields and removes each watcher and listener, and a second call
 * throws.
 */
package cn.renravex.szjob.ui.findjob.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindjobBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeated-unbind check tests.
   */
  public FindjobBasicInfoFragment target;

  public View etNameView;
  /**
   * Watchers are kept because removeTextChangedListener needs the same instance that was added.
   */
  public TextWatcher etNameWatcher;
  public View etPhoneView;
  public TextWatcher etPhoneWatcher;
  public View tvAgeView;
  public View rbMaleView;
  public View rbFemaleView;
  public View rbLookingView;
  public View rbFoundView;
  public View tvNationView;
  public View rlAvatarView;

  @UiThread
  public FindjobBasicInfoFragment_ViewBinding(final FindjobBasicInfoFragment target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'mEtName' and method 'onNameChanged'");
    target.mEtName = Utils.castView(view, R.id.et_name, "field 'mEtName'", EditText.class);
    etNameView = view;
    // Only onTextChanged forwards, passing the new text with its start, before-length and
    // after-length; the before and after callbacks are empty.
    etNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameWatcher);
    // The phone field also forwards to onNameChanged, so both fields share one completeness check.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onNameChanged'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    etPhoneView = view;
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onBirthdayClick'");
    target.mTvAge = Utils.castView(view, R.id.tv_age, "field 'mTvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
      target.onBirthdayClick();
      }
    });
    // The checked listener fires on both checking and unchecking, and each handler ignores the
    // unchecked call. Setting it replaces any listener set earlier on the button.
    view = Utils.findRequiredView(source, R.id.rb_male, "field 'mRbMale' and method 'onGenderChanged'");
    target.mRbMale = Utils.castView(view, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
    rbMaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
      target.onGenderChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_female, "field 'mRbFemale' and method 'onGenderChanged'");
    target.mRbFemale = Utils.castView(view, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
    rbFemaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
      target.onGenderChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_looking, "field 'mRbLooking' and method 'onWorkStatusChanged'");
    target.mRbLooking = Utils.castView(view, R.id.rb_looking, "field 'mRbLooking'", RadioButton.class);
    rbLookingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
      target.onWorkStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_found, "field 'mRbFound' and method 'onWorkStatusChanged'");
    target.mRbFound = Utils.castView(view, R.id.rb_found, "field 'mRbFound'", RadioButton.class);
    rbFoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
      target.onWorkStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'mTvNation' and method 'onNationClick'");
    target.mTvNation = Utils.castView(view, R.id.tv_nation, "field 'mTvNation'", TextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
      target.onNationClick();
      }
    });
    // rl_avatar has no field on the fragment, so only its click handler is bound and the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onAvatarClick'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
      target.onAvatarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindjobBasicInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every bound view field on the fragment; rl_avatar has none and is only detached
    // below.
    target.mIvAvatar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAge = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mRbLooking = null;
    target.mRbFound = null;
    target.mTvNation = null;

    ((TextView) etNameView).removeTextChangedListener(etNameWatcher);
    // The watcher was removed with the same instance that was added, and nulling both references
    // drops this binding's hold on the view and the fragment.
    etNameWatcher = null;
    etNameView = null;
    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    // Click and checked listeners are set to null so that no anonymous listener, each of which
    // captures the fragment, stays on a view.
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    ((CompoundButton) rbMaleView).setOnCheckedChangeListener(null);
    rbMaleView = null;
    ((CompoundButton) rbFemaleView).setOnCheckedChangeListener(null);
    rbFemaleView = null;
    ((CompoundButton) rbLookingView).setOnCheckedChangeListener(null);
    rbLookingView = null;
    ((CompoundButton) rbFoundView).setOnCheckedChangeListener(null);
    rbFoundView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
  }
}
