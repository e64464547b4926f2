/*
 * Province picker contract: the presenter loads all provinces or the cities of one province id.
 * The view receives Region lists or ProvinceGroup lists, with separate HttpException callbacks for
 * region and province failures.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.ProvinceGroup;

import java.util.List;

public interface ProvinceContract {

    interface ProvincePresenter extends Cancellable {
        void loadProvinces();

        void loadCities(long provinceId);
    }

    interface ProvinceView extends AutoDisposeProvider {

        void showRegionError(HttpException e);

        void showProvinceError(HttpException e);

        void showRegions(List<Region> regions);

        void showProvinceGroups(List<ProvinceGroup> groups);
    }
}
