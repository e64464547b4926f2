/*
 * Connects ChooseRegionActivity's views to its fields and listeners for ButterKnife. The
 * constructor finds each required view under the given root, stores the three widget fields on the
 * activity, and sends clicks, editor actions and text changes to the activity's annotated methods.
 * It keeps its own references to the views it listens on and to the TextWatcher, so that unbind
 * can detach exactly those listeners and clear the activity's fields; unbind can run only once.
 */
package cn.renravex.szjob.ui.common.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class ChooseRegionActivity_ViewBinding implements Unbinder {
  public ChooseRegionActivity target;

  public View viewSearchClear;

  public View viewSearchInput;

  public TextWatcher searchInputTextWatcher;

  public View viewTopBack;

  @UiThread
  public ChooseRegionActivity_ViewBinding(ChooseRegionActivity target) {
    // Looks views up from the window's decor view, so these ids must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRegionActivity_ViewBinding(final ChooseRegionActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    // findRequiredView throws if the id is absent; the description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mIvSearchClear' and method 'onSearchInputClearClick'");
    target.mIvSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'mIvSearchClear'", ImageView.class);
    viewSearchClear = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchInputClearClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_input, "field 'mEtSearchInput', method 'onEditorAction', and method 'onSearchTextChanged'");
    target.mEtSearchInput = Utils.castView(view, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    viewSearchInput = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Returns true for every action id, so the editor treats all actions as handled, even the
        // ones onEditorAction ignores.
        return true;
      }
    });
    // Only afterTextChanged is forwarded, which matches the AFTER_TEXT_CHANGED callback the
    // activity asked for.
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onBackClick'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRegionActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchResult = null;
    target.mIvSearchClear = null;
    target.mEtSearchInput = null;

    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    ((TextView) viewSearchInput).setOnEditorActionListener(null);
    ((TextView) viewSearchInput).removeTextChangedListener(searchInputTextWatcher);
    // The watcher reference is needed for removeTextChangedListener, so it is cleared only after
    // that removal.
    searchInputTextWatcher = null;
    viewSearchInput = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
