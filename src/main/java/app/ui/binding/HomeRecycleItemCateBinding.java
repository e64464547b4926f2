/*
 * Binds home_recycle_item_cate, a LinearLayout root holding one ImageView and one TextView.
 * inflate builds the views from the layout and calls bind. bind finds both children by id and
 * constructs the binding only when both exist. A missing child stops binding with an exception
 * that names the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class HomeRecycleItemCateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivItemHomeCate;

  @NonNull
  public final TextView tvItemHomeCate;

  public HomeRecycleItemCateBinding(@NonNull LinearLayout root, @NonNull ImageView ivItemHomeCate,
      @NonNull TextView tvItemHomeCate) {
    this.root = root;
    this.ivItemHomeCate = ivItemHomeCate;
    this.tvItemHomeCate = tvItemHomeCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeRecycleItemCateBinding bind(@NonNull View rootView) {
    // id is assigned only inside a failing check just before break, so it is always defined when
    // the code after the labeled block runs.
    int id;
    missingId: {
      // The image is looked up before the text. With both views missing, the reported id is
      // iv_item_home_cate.
      ImageView ivItemHomeCate = ViewBindings.findChildViewById(rootView, R.id.iv_item_home_cate);
      if (ivItemHomeCate == null) {
        id = R.id.iv_item_home_cate;
        break missingId;
      }
      TextView tvItemHomeCate = ViewBindings.findChildViewById(rootView, R.id.tv_item_home_cate);
      if (tvItemHomeCate == null) {
        id = R.id.tv_item_home_cate;
        break missingId;
      }
      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new HomeRecycleItemCateBinding((LinearLayout) rootView, ivItemHomeCate, tvItemHomeCate);
    }
    // The resource name makes the message readable. An id not found in these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeRecycleItemCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, addView does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_recycle_item_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
