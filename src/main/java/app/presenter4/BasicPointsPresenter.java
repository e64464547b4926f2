/*
 * Presenter for a SignInContract view that runs four MemberApi requests and passes each outcome to
 * a view callback. Every method builds an Rx stream, applies the RxScheduler.flo_io_main()
 * transformer, converts it with view.autoDisposer() and subscribes a NetSubscriber. In that
 * subscriber, onStart shows loading, and both onSuccess and onFailure dismiss it before handing on
 * the data or the HttpException. No state is kept between calls apart from the api and view
 * fields, so the methods can be called in any order. Overlapping calls each call showLoading and
 * dismissLoading on their own.
 */
package app.presenter4;

import app.base.DisposableCanceller;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import points.contract.SignInContract;
import app.points.api.MemberApi;

import java.util.List;

public class BasicPointsPresenter extends DisposableCanceller implements SignInContract.Presenter {
    /**
     * A single MemberApi is created with the presenter, and all four requests go through it.
     */
    public MemberApi api = new MemberApi();
    /**
     * Set only by the constructor. Every callback dereferences it, so it must be non-null before
     * any load or pay call.
     */
    public SignInContract.View2 view;

    public BasicPointsPresenter(SignInContract.View2 pointsView2) {
        this.view = pointsView2;
    }
    /**
     * Fetches the face-value list with getFaceValues and hands it to showFaceValues. A failure is
     * reported through showPayError.
     */
    @Override
    public void loadSignInStatus() {
        // The stream is passed through the view's autoDisposer before subscribing, so the view's
        // disposer, not this presenter, governs when the subscription ends.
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
                        // super.onStart() runs first so NetSubscriber's own start handling happens
                        // before the loading indicator is shown.
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
    /**
     * Creates an order. For example, pay(7, 9.9, 1) sends memberId=7, originalPrice=9.9 and
     * payType=1, with the price going under the originalPrice key. The PaySign result goes to
     * showPaySign, and a failure goes to showExchangeError.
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
     * Fetches SignInInfo and passes it to showSignInInfo, or passes the error to showSignInError,
     * dismissing loading in both cases.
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
     * The int price is forwarded unchanged to getPointsByPrice. The PointsByPrice result reaches
     * showPointsByPrice, and failures reach showFaceValueError.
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
}
