/*
 * Wraps the inflated row layout and its single required tvHint text view, and fails fast if that
 * view is missing. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an existing view to bind directly. Either way the result is a binding whose final fields
 * are set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChatRowSendWechatNumReceiverBodyDisagreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvHint;

  public ChatRowSendWechatNumReceiverBodyDisagreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHint) {
    this.root = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRowSendWechatNumReceiverBodyDisagreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowSendWechatNumReceiverBodyDisagreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent supply layout params for the root without
    // adding it; a true attachToParent then adds it below, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.chat_row_send_wechat_num_receiver_body_disagree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowSendWechatNumReceiverBodyDisagreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ChatRowSendWechatNumReceiverBodyDisagreeBinding((LinearLayout) rootView, tvHint);
    }
    // getResourceName returns the full package:type/entry name, so the message names the absent
    // view, ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
