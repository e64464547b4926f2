/*
 * Binds an ImagePagerActivity's pager and indicator text view to their layout views, searching
 * either the activity's decor view or a given root view, and clears those references again on
 * unbind.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ImageViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  public ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // With no explicit root, the lookup searches the whole window's decor view, so the activity's
    // layout has to be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.image_view_pager, "field 'mPager'", ImageViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tv_imagepager_indicator, "field 'mIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
  }
}
