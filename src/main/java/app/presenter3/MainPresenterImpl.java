/*
 * Runs the main screen's startup requests and the chat login, forwarding each outcome to one view
 * callback. Each network call composes RxScheduler.flo_io_main(), converts through
 * view.autoDisposer(), and subscribes a NetSubscriber that splits the result into onSuccess and
 * onFailure. The chat login uses the SDK's own callback instead and posts both outcomes to the
 * main looper before touching the view. The methods share only the view and the repository, so
 * they can be called in any order.
 */
package app.presenter3;

import android.os.Handler;
import android.os.Looper;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.OceanEngineParams;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.ui.common.bean.AppVersionInfo;
import cn.renravex.szjob.ui.common.bean.Dict;

import app.contract.MainContract;
import app.remote.ApiRepository;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.List;

import app.base.DisposableCanceller;

public class MainPresenterImpl extends DisposableCanceller implements MainContract.MainPresenter {

	/**
	 * Taken from ApiRepository.getInstance(), whereas MemberStatePresenterImpl and
	 * SearchKeywordPresenterImpl each construct their own repository.
	 */
	public final ApiRepository api;
	public final MainContract.MainView view;

	public MainPresenterImpl(MainContract.MainView view) {
		this.api = ApiRepository.getInstance();
		this.view = view;
	}

	/**
	 * Success passes the AppVersionInfo to showVersion unchanged, and any HttpException goes to
	 * showVersionError.
	 */
	@Override
	public void checkVersion() {
		api.getAppVersion()
				.compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer())
				.subscribe(new NetSubscriber<AppVersionInfo>() {
					@Override
					public void onSuccess(AppVersionInfo appVersionInfo) {
						view.showVersion(appVersionInfo);
					}

					@Override
					public void onFailure(HttpException e) {
						view.showVersionError(e);
					}
				});
	}

	@Override
	public void loginEmChat(String username, String pwd) {
		// This call goes through the SDK callback rather than Rx, so neither autoDisposer nor
		// NetSubscriber applies and nothing here cancels it when the view goes away.
		EMClient.getInstance().login(username, pwd, new EMCallBack(){
			// Wraps the SDK's message and code in an HttpException so the view receives the same
			// error type as from the network calls; the message text becomes both the cause's
			// message and the HttpException message.
			private void postError(String msg, int code) {
				Exception exception = new Exception(msg);
				HttpException httpException = new HttpException(exception, code, msg);
				view.showDictError(httpException);
			}
			@Override
			public void onError(int code, String error) {
				// Posting defers the view call to the main thread; a new Handler is created for
				// each callback.
				new Handler(Looper.getMainLooper()).post(() -> postError(error, code));
			}

			@Override
			public void onSuccess() {
				LogUtils.debug("环信登录成功。");
				// Like the error path, success updates the view through the main looper.
				new Handler(Looper.getMainLooper()).post(() -> view.showNoUpdate());
			}
		});
	}

	@Override
	public void register(String androidId, String imei, String mac, String oaid) {
		// The device identifiers are sent as given, even if null, and "os" is always 0.
		ApiParams dto = new ApiParams()
				.fluentPut("androidId", androidId)
				.fluentPut("imei", imei)
				.fluentPut("mac", mac)
				.fluentPut("oaid", oaid)
				.fluentPut("os", 0);
		// The string returned on success is ignored; success only hides the loading indicator.
		api.checkOceanEngine(dto).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(new NetSubscriber<String>() {
					@Override
					public void onSuccess(String s) {
						view.hideLoading();
					}

					@Override
					public void onFailure(HttpException e) {
						view.showOceanError(e);
					}
				});
	}

	@Override
	public void reportOceanEvent(String channel, OceanEngineParams oep, String deviceModel) {
		// channel and deviceName are always sent; checkDTO is added only when oep is non-null, so
		// a null oep leaves the key out instead of sending null.
		ApiParams params = new ApiParams().fluentPut("channel", channel)
				.fluentPut("deviceName", deviceModel);
		if (oep != null) {
			params.put("checkDTO", oep);
		}
		api.saveSmsRegister(params).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(new NetSubscriber<String>() {
					@Override
					public void onSuccess(String s) {
						view.onOceanEventReported();
					}

					@Override
					public void onFailure(HttpException e) {
					}
				});
	}

	@Override
	public void loadMemberInfo(long memberId) {
		// The id goes into a single-entry parameter map, and the MemberInfo result is passed to
		// showMember unchanged.
		ApiParams dto = new ApiParams().fluentPut("memberId", memberId);
		api.getMemberInfo(dto).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(new NetSubscriber<MemberInfo>() {
					@Override
					public void onSuccess(MemberInfo memberInfo) {
						view.showMember(memberInfo);
					}

					@Override
					public void onFailure(HttpException e) {
						view.showLoadError(e);
					}
				});
	}

	@Override
	public void loadDicts(long...dictIds) {
		// The varargs ids go straight to queryDictionaries, so a call with no ids passes an empty
		// array; the returned list reaches showDicts unchanged.
		api.queryDictionaries(dictIds).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(new NetSubscriber<List<Dict>>() {
					@Override
					public void onFailure(HttpException e) {
						view.showMemberError(e);
					}

					@Override
					public void onSuccess(List<Dict> dicts) {
						view.showDicts(dicts);
					}
				});
	}
}
