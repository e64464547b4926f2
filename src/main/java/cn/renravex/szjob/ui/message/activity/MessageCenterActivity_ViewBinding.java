/*
 * Binds MessageCenterActivity's title bar and four content texts by id. It turns the four row
 * containers into debounced click targets that call the matching no-argument handler on the
 * activity. The row views are kept in fields of this binding so unbind can remove their listeners,
 * which capture the activity. unbind nulls target first, so a second call throws.
 */
package cn.renravex.szjob.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  public MessageCenterActivity target;

  /**
   * Held only for unbind; the activity itself has no fields for these rows.
   */
  public View dealMsgRootView;
  public View systemHintRootView;
  public View systemNoticeRootView;
  public View specialOffersRootView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the quoted text names the field involved.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mTvDealMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_deal_msg_content, "field 'mTvDealMsgContent'", TextView.class);
    target.mTvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_system_hint_content, "field 'mTvHintContent'", TextView.class);
    target.mTvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_system_notice_content, "field 'mTvNoticeContent'", TextView.class);
    target.mTvSpecialOffersContent = Utils.findRequiredViewAsType(source, R.id.tv_special_offers_content, "field 'mTvSpecialOffersContent'", TextView.class);
    View view;
    // Registration order here differs from the handler order in the activity; only the id decides
    // which handler runs.
    view = Utils.findRequiredView(source, R.id.cl_deal_msg_root, "method 'onDealMsgClick'");
    dealMsgRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handlers take no view, so p0 is ignored.
        target.onDealMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_system_hint_root, "method 'onSystemHintClick'");
    systemHintRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemHintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_system_notice_root, "method 'onSystemNoticeClick'");
    systemNoticeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemNoticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_special_offers_root, "method 'onSpecialOfferClick'");
    specialOffersRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialOfferClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvDealMsgContent = null;
    target.mTvHintContent = null;
    target.mTvNoticeContent = null;
    target.mTvSpecialOffersContent = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through them.
    dealMsgRootView.setOnClickListener(null);
    dealMsgRootView = null;
    systemHintRootView.setOnClickListener(null);
    systemHintRootView = null;
    systemNoticeRootView.setOnClickListener(null);
    systemNoticeRootView = null;
    specialOffersRootView.setOnClickListener(null);
    specialOffersRootView = null;
  }
}
