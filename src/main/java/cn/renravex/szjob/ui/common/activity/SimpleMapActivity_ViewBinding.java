/*
 * Binds SimpleMapActivity's title and map view fields from its layout by id, and clears them again
 * in unbind; there are no listeners to attach. The one-argument constructor searches from the
 * window's decor view. Calling unbind a second time throws, because target is cleared first.
 */
package cn.renravex.szjob.ui.common.activity;

import android.view.View;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.amap.api.maps.MapView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SimpleMapActivity_ViewBinding implements Unbinder {
  public SimpleMapActivity target;

  @UiThread
  public SimpleMapActivity_ViewBinding(SimpleMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleMapActivity_ViewBinding(SimpleMapActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMapView = null;
  }
}
