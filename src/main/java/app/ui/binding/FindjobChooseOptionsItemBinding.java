/*
 * Binds findjob_choose_options_item, whose RelativeLayout root holds a CheckedTextView option.
 * bind casts the root view for both container fields and requires only tv_option_item to be found
 * under it. inflate produces the view and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * 找工作-选项内容项
 */
public final class FindjobChooseOptionsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * After bind this is the same object as root, so layout or listener changes through either field
   * act on one view.
   */
  @NonNull
  public final RelativeLayout rlChildContent;

  @NonNull
  public final CheckedTextView tvOptionItem;

  public FindjobChooseOptionsItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rlChildContent, @NonNull CheckedTextView tvOptionItem) {
    this.root = root;
    this.rlChildContent = rlChildContent;
    this.tvOptionItem = tvOptionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindjobChooseOptionsItemBinding bind(@NonNull View rootView) {
    // The root view itself is the child content container
    RelativeLayout rlChildContent = (RelativeLayout) rootView;
    // This is the only lookup that can fail. A missing view raises NullPointerException naming the
    // resource, while a root that is not a RelativeLayout fails earlier, with ClassCastException
    // at the cast above.
    CheckedTextView tvOptionItem = ViewBindings.findChildViewById(rootView, R.id.tv_option_item);
    if (tvOptionItem == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_option_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FindjobChooseOptionsItemBinding((RelativeLayout) rootView, rlChildContent,
        tvOptionItem);
  }

  @NonNull
  public static FindjobChooseOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobChooseOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the view when requested, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.findjob_choose_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
