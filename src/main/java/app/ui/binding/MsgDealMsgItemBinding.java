/*
 * Binds msg_deal_msg_item, a LinearLayout root with three TextViews for content, date-time and
 * title. inflate creates the view tree and passes it to bind. bind resolves the three ids in order
 * and throws on the first one missing, so a returned binding always has all fields set.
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

public final class MsgDealMsgItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvTitle;

  public MsgDealMsgItemBinding(@NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvDatetime, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MsgDealMsgItemBinding bind(@NonNull View rootView) {
    // id is written only immediately before a break, so the code after the labeled block always
    // knows which view was missing.
    int id;
    missingId: {
      // The order is content, then date-time, then title. If tv_content and tv_title are both
      // missing, the exception names tv_content and the other lookups are skipped.
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, R.id.tv_datetime);
      if (tvDatetime == null) {
        id = R.id.tv_datetime;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Built only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MsgDealMsgItemBinding((LinearLayout) rootView, tvContent, tvDatetime, tvTitle);
    }
    // getResourceName converts the int id into its resource name for the message, or throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MsgDealMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDealMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_deal_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
