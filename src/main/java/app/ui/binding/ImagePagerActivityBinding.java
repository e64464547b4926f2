/*
 * Binds the image_pager_activity layout, a FrameLayout root holding an ImageViewPager and an
 * indicator TextView, to typed fields. inflate creates the tree, and bind finds both children by
 * id, throwing a NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ImageViewPager;

public final class ImagePagerActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Typed as the custom ImageViewPager, so the layout must declare exactly that class for the id.
   * Otherwise the generic lookup's implicit cast fails.
   */
  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final TextView tvImagepagerIndicator;

  /**
   * Keeps the three views as passed. bind builds it only after both lookups succeed.
   */
  public ImagePagerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewPager imageViewPager, @NonNull TextView tvImagepagerIndicator) {
    this.root = rootView;
    this.imageViewPager = imageViewPager;
    this.tvImagepagerIndicator = tvImagepagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ImagePagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed when attachToParent is true, since addView is called on it unchecked.
   * Inflation passes false for attachToRoot, so root is always the layout's own top view.
   */
  @NonNull
  public static ImagePagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_pager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The ids are snake_case, image_view_pager and tv_imagepager_indicator, while the fields use
      // camelCase.
      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.tv_imagepager_indicator;
      TextView tvImagepagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvImagepagerIndicator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException here.
      return new ImagePagerActivityBinding((FrameLayout) rootView, imageViewPager,
          tvImagepagerIndicator);
    }
    // id still names the lookup that failed, for example tv_imagepager_indicator when only the
    // pager was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
