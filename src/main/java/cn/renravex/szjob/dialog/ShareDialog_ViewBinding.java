package cn.renravex.szjob.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import app.annotations.CallSuper;
import app.annotations.Keep;

import viewbinder.DebouncingClickListener;
import viewbinder.ViewFinder;

/**
 * Binds the share grid and the cancel button of ShareDialog.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public View cancelView;

  @Keep
  public ShareDialog_ViewBinding(final ShareDialog target, View chain) {
    this.target = target;

    target.mRvShare = ViewFinder.findRequiredViewAsType(chain, R.id.rv_share, "field 'mRvShare'",
        RecyclerView.class);

    cancelView = ViewFinder.findRequiredView(chain, R.id.tv_cancel, "method 'onCancelClick'");
    // Debounced so rapid taps call onCancelClick only once.
    cancelView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind call fails here; the target is nulled first.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mRvShare = null;

    // The listener is removed so the view does not keep the dialog alive.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
