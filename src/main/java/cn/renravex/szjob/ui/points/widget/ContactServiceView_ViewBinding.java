/*
 * Binds ContactServiceView's hint TextView and its service button. The button gets a debouncing
 * listener that calls onContactServiceClick. unbind nulls target and mTvHint and removes the
 * listener, and a second call throws IllegalStateException.
 */
package cn.renravex.szjob.ui.points.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class ContactServiceView_ViewBinding implements Unbinder {
  public ContactServiceView target;

  public View serviceView;

  @UiThread
  public ContactServiceView_ViewBinding(ContactServiceView target) {
    // The view itself serves as the lookup root, matching ButterKnife.bind(this, this) in
    // ContactServiceView.initView.
    this(target, target);
  }

  @UiThread
  public ContactServiceView_ViewBinding(final ContactServiceView target, View source) {
    this.target = target;

    View view;
    // This finds the view and casts it to TextView in one step. It throws if the id is missing or
    // the view has the wrong type.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_contact_service_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onContactServiceClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactServiceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while mTvHint on the view is still
    // reachable.
    ContactServiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
