/*
 * MVP contract for loading the children of one region. The presenter takes a parent id, and the
 * view receives the list together with that same id.
 */
package app.mvp.contract;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;

import java.util.List;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * 下级地区列表：按上级地区 id 查询。
 */
public interface RegionContract {

    interface Presenter extends Cancellable {

        void loadRegions(long parentId);
    }

    interface View extends AutoDisposeProvider {

        /**
         * The parent id comes back beside the list, so a reply can be matched to the level that
         * was asked for.
         */
        void showRegions(List<Region> regions, long parentId);

        void showError(HttpException e);
    }
}
