/*
 * Binds reward_video_ad_activity, whose root is a LinearLayout rather than a ConstraintLayout, to
 * three required children. inflate ends in bind, which resolves the children in order and throws
 * on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardVideoAdActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout btnOpenLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView adDesc;

  /**
   * Field names differ from the layout ids: btnOpenLayout comes from ll_btn_open, titleView from
   * title_view_top and adDesc from tv_ad_desc.
   */
  public RewardVideoAdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOpenLayout, @NonNull TitleView titleView, @NonNull TextView adDesc) {
    this.root = rootView;
    this.btnOpenLayout = btnOpenLayout;
    this.titleView = titleView;
    this.adDesc = adDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RewardVideoAdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardVideoAdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reward_video_ad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardVideoAdActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is ll_btn_open, title_view_top, tv_ad_desc. If the first two are both
      // missing, the message names ll_btn_open.
      id = R.id.ll_btn_open;
      LinearLayout btnOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLayout == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewardVideoAdActivityBinding((LinearLayout) rootView, btnOpenLayout, titleView,
          adDesc);
    }
    // id still holds the lookup that failed, and it is reported in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
