/*
 * Binding for NumberControlView: the constructor finds the edit field and both icons in the source
 * view, casts them into the target's fields, and attaches listeners that forward to
 * onAfterInputChanged, onAddClick and onSubClick. The listened views and the watcher are kept in
 * fields so unbind can detach exactly what was attached. unbind works once; a second call throws
 * IllegalStateException.
 */
package cn.renravex.szjob.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NumberControlView_ViewBinding implements Unbinder {
  public NumberControlView target;

  public View viewEtCount;

  public TextWatcher viewEtCountTextWatcher;

  public View viewIvAdd;

  public View viewIvSub;

  @UiThread
  public NumberControlView_ViewBinding(NumberControlView target) {
    // The view binds itself, so it is both the target and the root searched for its children.
    this(target, target);
  }

  @UiThread
  public NumberControlView_ViewBinding(final NumberControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the inflated layout; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_count, "field 'mEtCount' and method 'onAfterInputChanged'");
    target.mEtCount = Utils.castView(view, R.id.et_count, "field 'mEtCount'", EditText.class);
    viewEtCount = view;
    // Only afterTextChanged forwards, so the view sees each finished edit, including those caused
    // by its own setText calls.
    viewEtCountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterInputChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtCountTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onAddClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    viewIvAdd = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so rapid
    // taps on plus or minus can count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'mIvSub' and method 'onSubClick'");
    target.mIvSub = Utils.castView(view, R.id.iv_sub, "field 'mIvSub'", ImageView.class);
    viewIvSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.mEtCount = null;
    target.mIvAdd = null;
    target.mIvSub = null;

    ((TextView) viewEtCount).removeTextChangedListener(viewEtCountTextWatcher);
    // The watcher and click listeners are removed before the references are dropped, so the views
    // stop calling into the old target.
    viewEtCountTextWatcher = null;
    viewEtCount = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvSub.setOnClickListener(null);
    viewIvSub = null;
  }
}
