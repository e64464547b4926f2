/*
 * Loads region data through a RegionService owned by this presenter. loadCities returns one
 * province's child regions as a flat list, while loadProvinces builds an ordered list of
 * ProvinceGroup objects. Both show the loading indicator in onStart and dismiss it before passing
 * either the result or the error to the view. When the server returns hots, the first group is the
 * hot group, led by the nationwide region.
 */
package app.presenter3;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.ProvinceGroup;

import app.contract.ProvinceContract;
import app.remote.RegionService;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.DisposableCanceller;

/**
 * 城市列表Presenter
 *
 */
public class ProvinceListPresenterImpl extends DisposableCanceller implements ProvinceContract.ProvincePresenter {

	public ProvinceContract.ProvinceView view;
	public RegionService regionService;

	public ProvinceListPresenterImpl(ProvinceContract.ProvinceView view) {
		this.view = view;
		this.regionService = new RegionService();
	}

	@Override
	public void loadCities(long provinceId) {
		// The lookup is by parent id, so provinceId serves as the pid, and the resulting list
		// reaches showRegions unchanged.
		regionService.queryRegionsByPid(provinceId)
				.compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(
						new NetSubscriber<List<Region>>() {
							@Override
							public void onFailure(HttpException httpException) {
								view.dismissLoading();
								view.showProvinceError(httpException);
							}

							@Override
							public void onStart() {
								super.onStart();
								view.showLoading();
							}

							@Override
							public void onSuccess(List<Region> data) {
								view.dismissLoading();
								view.showRegions(data);
							}
						}
				);
	}

	@Override
	public void loadProvinces() {
		regionService.queryLetterCitys().compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer())
				.subscribe(new NetSubscriber<Map<String, Object>>() {
					@Override
					public void onSuccess(Map<String, Object> data) {
						view.dismissLoading();
						// Groups are appended in a fixed order, the hot group first and then the
						// letter groups in the server's order; if both keys are missing or null,
						// the view receives an empty list.
						List<ProvinceGroup> groups = new ArrayList<>();

						// a.热门地区
						if (data.containsKey("hots")) {
							Object object = data.get("hots");
							if(object != null) {
								// The untyped map value is serialized back to JSON and parsed
								// again with fastjson, which turns the generic maps and lists into
								// typed Region objects.
								List<Region> hots = JSON.parseArray(JSON.toJSONString(object), Region.class);
								if (hots == null) {
									// A null parse result still produces a hot group, holding only
									// the nationwide entry.
									hots = new ArrayList<>();
								}
								// 热门地区中插入全国分类，并作为第一个
								hots.add(0, Region.getNationwideRegion());

								ProvinceGroup baseGroup = new ProvinceGroup();
								baseGroup.setLetter("热门");
								baseGroup.setCityVos(hots);
								groups.add(baseGroup);
							}
						}

						// b.字母索引地区
						if (data.containsKey("letters")) {
							Object object = data.get("letters");
							if(null != object) {
								List<ProvinceGroup> tempGroups = JSON.parseArray(JSON.toJSONString(object), ProvinceGroup.class);
								// A null or empty letter list adds nothing, leaving only the hot
								// group if one was built.
								if (tempGroups != null && tempGroups.size() > 0) {
									groups.addAll(tempGroups);
								}
							}
						}
						view.showProvinceGroups(groups);
					}

					@Override
					public void onFailure(HttpException httpException) {
						view.dismissLoading();
						view.showRegionError(httpException);
					}

					@Override
					public void onStart() {
						super.onStart();
						view.showLoading();
					}
				});
	}
}
