package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the deal message activity layout, whose root is a LinearLayout holding a refresh layout, a
 * list and a title view.
 */
public final class DealMsgActivityBinding implements c_2 {
  @n0_2
  public final LinearLayout root;

  @n0_2
  public final SmartRefreshLayout refreshLayout;

  @n0_2
  public final RecyclerView msgList;

  @n0_2
  public final TitleView titleView;

  public DealMsgActivityBinding(@n0_2 LinearLayout rootView,
      @n0_2 SmartRefreshLayout refreshLayout, @n0_2 RecyclerView rvMsg,
      @n0_2 TitleView titleView) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.msgList = rvMsg;
    this.titleView = titleView;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return root;
  }

  @n0_2
  public static DealMsgActivityBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static DealMsgActivityBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is this layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.msg_activity_deal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static DealMsgActivityBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups run in order, and the first missing one leaves the block with its id still set.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView msgList = d_2.a(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other type fails this cast.
      return new DealMsgActivityBinding((LinearLayout) rootView, refreshLayout, msgList, titleView);
    }
    // The error names the first missing view only, since the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
