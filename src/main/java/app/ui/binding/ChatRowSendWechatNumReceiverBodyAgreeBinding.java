/*
 * Wraps the views of the chat_row_send_wechat_num_receiver_body_agree layout in one object, so
 * callers reach each child through a typed final field instead of repeated lookups. Both inflate
 * methods inflate the layout and end in bind, and a caller holding an already inflated root can
 * call bind directly. bind finds every required child before the constructor runs, so an instance
 * exists only when all of them were present, and a layout lacking one fails at binding time with
 * that id named.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChatRowSendWechatNumReceiverBodyAgreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnDial;

  @NonNull
  public final View dialDivider;

  /**
   * Looked up and null-checked like the other children, even though a ConstraintLayout Group is a
   * helper that references other views rather than drawing content itself.
   */
  @NonNull
  public final Group dialGroup;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWechatNum;

  @NonNull
  public final View wechatDivider;

  public ChatRowSendWechatNumReceiverBodyAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopy, @NonNull Button btnDial, @NonNull View dialDivider,
      @NonNull Group dialGroup, @NonNull TextView tvNickname, @NonNull TextView tvWechatNum,
      @NonNull View wechatDivider) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDial = btnDial;
    this.dialDivider = dialDivider;
    this.dialGroup = dialGroup;
    this.tvNickname = tvNickname;
    this.tvWechatNum = tvWechatNum;
    this.wechatDivider = wechatDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowSendWechatNumReceiverBodyAgreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowSendWechatNumReceiverBodyAgreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // attachment is left to the next step. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_row_send_wechat_num_receiver_body_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowSendWechatNumReceiverBodyAgreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still names that view. For example, a layout without btnDial leaves id at
    // R.id.btnDial and the message names that resource. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btnCopy;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than returning null.
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDial;
      Button btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.dialDivider;
      View dialDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialDivider == null) {
        break missingId;
      }

      id = R.id.dialGroup;
      Group dialGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialGroup == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWechatNum;
      TextView tvWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNum == null) {
        break missingId;
      }

      id = R.id.wechatDivider;
      View wechatDivider = ViewBindings.findChildViewById(rootView, id);
      if (wechatDivider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ChatRowSendWechatNumReceiverBodyAgreeBinding((ConstraintLayout) rootView, btnCopy,
          btnDial, dialDivider, dialGroup, tvNickname, tvWechatNum, wechatDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
