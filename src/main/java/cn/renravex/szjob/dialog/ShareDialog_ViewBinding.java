/*
 * Connects ShareDialog to its layout. The constructor stores the share RecyclerView into the
 * dialog and routes the cancel text to onCancelClick through a debouncing listener, and unbind
 * clears both again.
 */
package cn.renravex.szjob.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public View cancelView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View chain) {
    this.target = target;

    target.mRvShare = Utils.findRequiredViewAsType(chain, R.id.rv_share, "field 'mRvShare'",
        RecyclerView.class);

    cancelView = Utils.findRequiredView(chain, R.id.tv_cancel, "method 'onCancelClick'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mRvShare = null;

    // Removing the listener drops its reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
