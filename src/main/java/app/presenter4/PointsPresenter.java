/*
 * Presenter for a PointsContract view covering face values, order creation, sign-in data and the
 * sign-in request itself. Five methods go through a MemberApi instance, and loadSignInInfo goes
 * through the ApiRepository from getInstance(). Each stream is composed with
 * RxScheduler.flo_io_main(), passed through view.autoDisposer() and consumed by a NetSubscriber.
 * That subscriber shows loading in onStart and dismisses it in both onSuccess and onFailure, then
 * forwards the result or HttpException to a view callback specific to that request. No state is
 * kept between calls, so the methods are independent and can run in any order.
 */
package app.presenter4;

import app.base.DisposableCanceller;
import app.remote.ApiRepository;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import points.contract.PointsContract;
import app.points.api.MemberApi;

import java.util.List;

public class PointsPresenter extends DisposableCanceller implements PointsContract.Presenter {
    /**
     * The MemberApi used by every method except loadSignInInfo.
     */
    public MemberApi api = new MemberApi();
    /**
     * Set only by the constructor and dereferenced in every callback, so it must not be null when
     * a method runs.
     */
    public PointsContract.View2 view;
    /**
     * Obtained from ApiRepository.getInstance() when the presenter is built, and used only by
     * loadSignInInfo.
     */
    public ApiRepository signInService = ApiRepository.getInstance();
    public PointsPresenter(PointsContract.View2 view) {
        this.view = view;
    }
    /**
     * Fetches the face-value list. Success goes to showFaceValues and failure to showPayError.
     */
    @Override
    public void loadFaceValues() {
        api.getFaceValues()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<PointsFaceValue>>() {
                    @Override
                    public void onSuccess(List<PointsFaceValue> data) {
                        view.dismissLoading();
                        view.showFaceValues(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showPayError(ex);
                    }

                    @Override
                    public void onStart() {
                        // super.onStart() comes first so NetSubscriber's base start logic runs
                        // before the view shows loading.
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
    /**
     * Creates an order from three values. For example, pay(7, 9.9, 1) sends memberId=7,
     * originalPrice=9.9 and payType=1. The resulting PaySign goes to showPaySign, and a failure
     * goes to showExchangeError.
     */
    @Override
    public void pay(long memberId, double price, int payType) {
        ApiParams params = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("originalPrice", price)
                .fluentPut("payType", payType);
        api.createOrder(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PaySign>() {
                    @Override
                    public void onSuccess(PaySign data) {
                        view.dismissLoading();
                        view.showPaySign(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showExchangeError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
    /**
     * Fetches SignInInfo with no parameters. The result goes to showSignInInfo and the error to
     * showSignInError.
     */
    @Override
    public void loadSignIn() {
        api.getSignInInfo()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<SignInInfo>() {
                    @Override
                    public void onSuccess(SignInInfo data) {
                        view.dismissLoading();
                        view.showSignInInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showSignInError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
    /**
     * Overload of loadFaceValues that forwards the int price to getPointsByPrice. The result
     * reaches showPointsByPrice, and failures reach showFaceValueError.
     */
    @Override
    public void loadFaceValues(int price) {
        api.getPointsByPrice(price)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PointsByPrice>() {
                    @Override
                    public void onSuccess(PointsByPrice data) {
                        view.dismissLoading();
                        view.showPointsByPrice(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showFaceValueError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
    /**
     * Sends the long type as the single "type" parameter to getSignInInfoByType, so type 2 gives
     * {type=2}. The returned SignInInfo goes to showRefreshedSignInInfo rather than
     * showSignInInfo, which keeps it apart from loadSignIn's result. A failure goes to
     * showInfoError.
     */
    @Override
    public void loadPointsByPrice(long type) {
        ApiParams params = new ApiParams().fluentPut("type", type);
        api.getSignInInfoByType(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<SignInInfo>() {
                    @Override
                    public void onSuccess(SignInInfo data) {
                        view.dismissLoading();
                        view.showRefreshedSignInInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showInfoError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
    /**
     * Runs signInService.signIn() instead of a MemberApi call and takes no parameters. It forwards
     * the SignInResult to showSignInResult, or the error to showSignInResultError.
     */
    @Override
    public void loadSignInInfo() {
        signInService.signIn()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<SignInResult>() {
                    @Override
                    public void onSuccess(SignInResult data) {
                        view.dismissLoading();
                        view.showSignInResult(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showSignInResultError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
