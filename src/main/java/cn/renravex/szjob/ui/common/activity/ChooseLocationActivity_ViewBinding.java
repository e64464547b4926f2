/*
 * Connects the activity's annotated view fields and click handlers to views found under a given
 * root view, and clears them again on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and attaches debouncing click listeners that call
 * onChooseRegionClick, onClearSearchClick and onBackClick. The clickable views are kept in fields
 * so unbind can remove their listeners. unbind sets the fields to null and may be called only
 * once.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChooseLocationActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View chooseRegionView;

  private View clearInputView;

  private View backView;

  @UiThread
  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has the wrong type, naming the
    // field in the error message.
    target.mLlSearchLay = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mLlSearchLay'", LinearLayout.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'mRvLocation'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_region, "field 'mTvChooseRegion' and method 'onChooseRegionClick'");
    target.mTvChooseRegion = Utils.castView(view, R.id.tv_choose_region, "field 'mTvChooseRegion'", TextView.class);
    chooseRegionView = view;
    // Debouncing listeners ignore a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseRegionClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'mIvClearInput' and method 'onClearSearchClick'");
    target.mIvClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'mIvClearInput'", ImageView.class);
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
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
    ChooseLocationActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSearchLay = null;
    target.mRvLocation = null;
    target.mRefreshLayout = null;
    target.mTvChooseRegion = null;
    target.mEtSearch = null;
    target.mIvClearInput = null;

    chooseRegionView.setOnClickListener(null);
    chooseRegionView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
