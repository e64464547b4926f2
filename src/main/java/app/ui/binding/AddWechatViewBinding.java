/*
 * Binds the views of the add_wechat_view layout to typed fields. inflate adds that layout's
 * content straight into a parent the caller supplies, then bind looks up the icon and the three
 * text views under that parent and stores them, with the parent itself as the root. Every field is
 * filled, or construction throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import cn.renravex.szjob.R;

public final class AddWechatViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivAddWechatIcon;

  @NonNull
  public final TextView tvAddWechatCopy;

  @NonNull
  public final TextView tvAddWechatHint1;

  @NonNull
  public final TextView tvAddWechatHint2;

  public AddWechatViewBinding(@NonNull View rootView, @NonNull ImageView ivAddWechatIcon,
      @NonNull TextView tvAddWechatCopy, @NonNull TextView tvAddWechatHint1,
      @NonNull TextView tvAddWechatHint2) {
    this.rootView = rootView;
    this.ivAddWechatIcon = ivAddWechatIcon;
    this.tvAddWechatCopy = tvAddWechatCopy;
    this.tvAddWechatHint1 = tvAddWechatHint1;
    this.tvAddWechatHint2 = tvAddWechatHint2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it rather than returned as a
    // standalone view, so a null parent fails at once with its name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // and searches its children.
    inflater.inflate(R.layout.add_wechat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AddWechatViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_add_wechat_icon;
      ImageView ivAddWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWechatIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_copy;
      TextView tvAddWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatCopy == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_hint1;
      TextView tvAddWechatHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatHint1 == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_hint2;
      TextView tvAddWechatHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatHint2 == null) {
        break missingId;
      }

      return new AddWechatViewBinding(rootView, ivAddWechatIcon, tvAddWechatCopy, tvAddWechatHint1,
          tvAddWechatHint2);
    }
    // Example: if the icon is found but tv_add_wechat_copy is not, id still holds the copy view's
    // id, so the message names it. The two hint views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
