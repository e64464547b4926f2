/*
 * Wraps the watermark_comp_item_view layout: a ConstraintLayout root with a CheckBox, an ImageView
 * and two TextViews. inflate delegates to inflateAttached, which inflates without attaching,
 * optionally adds the view to the parent, and then calls bind. bind checks the four children in a
 * fixed order and either builds the holder or throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * 单个水印组件列表项的视图绑定。
 */
public final class WatermarkCompItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Held as a CheckBox even though its ID is R.id.ivIcon.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The order is CheckBox, ImageView, then text before title; the two TextViews share a type, so
   * swapping them still compiles but fills the wrong fields.
   */
  public WatermarkCompItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ivIcon,
      @NonNull ImageView ivMore, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.checkBox = ivIcon;
    this.moreIcon = ivMore;
    this.text = tvText;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WatermarkCompItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static WatermarkCompItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.watermark_comp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WatermarkCompItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If a view with this ID exists but is not a CheckBox, the assignment throws
      // ClassCastException instead of reaching the missing-ID branch.
      id = R.id.ivIcon;
      CheckBox ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WatermarkCompItemBinding((ConstraintLayout) rootView, ivIcon, ivMore, tvText,
          tvTitle);
    }
    // Example: if tvText is missing, tvTitle is never looked up, id holds R.id.tvText, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
