/*
 * Defines the view and presenter pair for the points screen. The presenter loads face values,
 * sign-in info, points by price and pay signatures, and reports each result or HttpException to a
 * matching view callback. View2 extends AutoDisposeProvider and Presenter extends Cancellable.
 */
package points.contract;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;

import java.util.List;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface PointsContract {
    interface View2 extends AutoDisposeProvider {
        void showFaceValues(List<PointsFaceValue> result);

        void showSignInInfo(SignInInfo result);

        void showSignInResult(SignInResult result);

        void showPointsByPrice(PointsByPrice pointsByPrice);

        void showRefreshedSignInInfo(SignInInfo signInInfo);

        void showLoadError(HttpException ex);

        void showFaceValueError(HttpException ex);

        void showInfoError(HttpException ex);

        void showSignInError(HttpException ex);

        void showExchangeError(HttpException ex);

        void showPaySign(PaySign result);

        void showPayError(HttpException ex);

        /**
         * Unless a view overrides this, errors from the sign-in result path land in the same
         * callback as sign-in errors.
         */
        default void showSignInResultError(HttpException ex) {
            showSignInError(ex);
        }
    }

    interface Presenter extends Cancellable {
        void loadSignInInfo();

        void loadPointsByPrice(long faceType);

        void loadSignIn();

        /**
         * rechargePoints and recharge forward their arguments unchanged to pay, so an
         * implementation only has to supply pay.
         */
        default void rechargePoints(long faceId, double facePrice, int payType) {
            pay(faceId, facePrice, payType);
        }

        void loadFaceValues(int payType);

        /**
         * Routes to the no-argument loadFaceValues overload, not the one taking a pay type.
         */
        default void loadPointsInfo() {
            loadFaceValues();
        }

        void loadFaceValues();

        void pay(long memberId, double price, int payType);

        default void recharge(long memberId, double price, int payType) {
            pay(memberId, price, payType);
        }
    }
}
