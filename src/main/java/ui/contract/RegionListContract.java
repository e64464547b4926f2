/*
 * Groups the callbacks for regions. One side receives the regions loaded under a parent id or an
 * HTTP failure, and the other reports the id of the area the user changed to.
 */
package ui.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;

import java.util.List;

public interface RegionListContract {
    interface RegionListCallback extends AutoDisposeProvider {
        void onRegionsLoaded(List<Region> regions, long parentId);

        void onRequestFailed(HttpException e);
    }

    interface RegionChangeCallback extends Cancellable {
        void onRegionChanged(long areaId);
    }
}
