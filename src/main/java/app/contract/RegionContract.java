/*
 * Region contract: the presenter exposes only a toast method, and its AutoDisposeProvider view
 * receives either a Region list or an HttpException.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;

import java.util.List;

public interface RegionContract {

    interface RegionPresenter extends Cancellable {

        void showToast(String msg);
    }

    interface RegionView extends AutoDisposeProvider {

        void showError(HttpException error);

        void showRegions(List<Region> regions);
    }
}
