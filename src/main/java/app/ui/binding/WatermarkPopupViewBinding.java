/*
 * Binds a popup layout's ConstraintLayout root to two image views, a divider, a DslTabLayout and a
 * ViewPager2. inflate creates the tree and calls bind, which finds those five children by id in
 * field order and builds the binding only if all are present, otherwise throwing with the first
 * missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.szjob.R;

import com.angcyo.tablayout.DslTabLayout;

public final class WatermarkPopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDisabled;

  /**
   * A ViewPager2 from AndroidX; bind requires the view under R.id.pager to be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View titleDivider;

  /**
   * DslTabLayout from the com.angcyo.tablayout library; its id is titleTabLayout, looked up last.
   */
  @NonNull
  public final DslTabLayout titleTabLayout;

  public WatermarkPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDisabled,
      @NonNull ViewPager2 pager, @NonNull View titleDivider,
      @NonNull DslTabLayout titleTabLayout) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.ivDisabled = ivDisabled;
    this.pager = pager;
    this.titleDivider = titleDivider;
    this.titleTabLayout = titleTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then attached separately, so bind always receives this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.watermark_popup_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, as it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkPopupViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any break leaves this block with id set to the failed lookup; for example a missing pager
    // skips titleDivider and titleTabLayout and is reported on its own.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDisabled;
      ImageView ivDisabled = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabled == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.titleTabLayout;
      DslTabLayout titleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTabLayout == null) {
        break missingId;
      }

      // Root cast comes last, so a non-ConstraintLayout root throws ClassCastException only after
      // all five children were found.
      return new WatermarkPopupViewBinding((ConstraintLayout) rootView, ivClose, ivDisabled,
          pager, titleDivider, titleTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
