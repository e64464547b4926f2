/*
 * Binds a view to the ApiRepository singleton without issuing any requests; it only supplies the
 * DisposableCanceller base and the two public fields.
 */
package app.presenter3;

import app.contract.BaseContract;
import app.remote.ApiRepository;

import app.base.DisposableCanceller;

/**
 * 占位展示页面P层实现类
 *
 */
public class PlaceholderPresenterImpl extends DisposableCanceller implements BaseContract.PresenterContract {

	public ApiRepository api;
	public BaseContract.ViewContract view;

	public PlaceholderPresenterImpl(BaseContract.ViewContract view) {
		this.api = ApiRepository.getInstance();
		this.view = view;
	}

}
