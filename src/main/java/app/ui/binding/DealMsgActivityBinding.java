/*
 * Wraps the msg_activity_deal_msg layout, with a LinearLayout root, in an object holding a refresh
 * layout, a RecyclerView and a TitleView. inflate builds the tree and hands the root to bind. bind
 * resolves the three children in order and throws on the first one that is missing. The fields are
 * final, so each binding keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DealMsgActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final TitleView titleView;

  /**
   * The constructor accepts any views, in field order, without checks; only bind verifies that
   * they came from the layout.
   */
  public DealMsgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMsg,
      @NonNull TitleView titleView) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.msgList = rvMsg;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DealMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits a root later passed to an activity's
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call; the root is added to parent only when asked, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.msg_activity_deal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealMsgActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // A failed lookup jumps past the return to the throw below, with id set to the view that was
    // not found.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DealMsgActivityBinding((LinearLayout) rootView, refreshLayout, msgList, titleView);
    }
    // Example: if refresh_layout and rv_msg are found but title_view is not, id is the title_view
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
