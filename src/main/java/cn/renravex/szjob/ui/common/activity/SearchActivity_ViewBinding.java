/*
 * Connects SearchActivity's annotated fields and handlers to its layout. The two-argument
 * constructor looks up each view by id and casts it into the matching activity field. It also
 * attaches listeners that forward to onSearchAction, onClearHistoryClick, onBackClick,
 * onChooseTypeClick and onSearchClick. Views that carry listeners are kept in fields so unbind can
 * detach them. unbind may run once; after it, the activity's view fields are null.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public SearchActivity target;

  public View searchInputView;

  public View clearHistoryView;

  public View backView;

  public View chooseTypeView;

  public View searchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // another type.
    target.mFlType = Utils.findRequiredViewAsType(source, R.id.fl_type, "field 'mFlType'", FrameLayout.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mIvTypeSign = Utils.findRequiredViewAsType(source, R.id.iv_type_sign, "field 'mIvTypeSign'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The input is looked up once and serves both as the EditText field and as the source of
    // editor actions.
    view = Utils.findRequiredView(source, R.id.et_search_input, "field 'mEtSearchInput' and method 'onSearchAction'");
    target.mEtSearchInput = Utils.castView(view, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    searchInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onSearchAction(p0, p1, p2);
        // Returns true for every action id, so the keyboard action is consumed even when
        // onSearchAction ignores it.
        return true;
      }
    });
    target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'mRlHistory'", RelativeLayout.class);
    target.mTagSearchHistory = Utils.findRequiredViewAsType(source, R.id.tag_search_history, "field 'mTagSearchHistory'", MultiLineChooseLayout.class);
    target.mTagSearchHot = Utils.findRequiredViewAsType(source, R.id.tag_search_hot, "field 'mTagSearchHot'", MultiLineChooseLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onClearHistoryClick'");
    clearHistoryView = view;
    // DebouncingOnClickListener drops clicks fired right after one it has handled, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistoryClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_type, "method 'onChooseTypeClick'");
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_search, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlType = null;
    target.mRvType = null;
    target.mIvTypeSign = null;
    target.mTvType = null;
    target.mEtSearchInput = null;
    target.mRlHistory = null;
    target.mTagSearchHistory = null;
    target.mTagSearchHot = null;

    ((TextView) searchInputView).setOnEditorActionListener(null);
    searchInputView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    backView.setOnClickListener(null);
    backView = null;
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
