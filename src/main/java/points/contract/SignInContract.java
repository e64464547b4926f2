/*
 * Contract for the sign-in screen. The presenter loads face values and sign-in status, performs
 * sign-in and pays for points, and the view has a callback for each result or error.
 */
package points.contract;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.SignInInfo;

import java.util.List;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface SignInContract {
    interface View2 extends AutoDisposeProvider {
        void showFaceValues(List<PointsFaceValue> result);

        void showSignInInfo(SignInInfo result);

        void showPointsByPrice(PointsByPrice pointsByPrice);

        void showLoadError(HttpException ex);

        void showSignInError(HttpException ex);

        void showExchangeError(HttpException ex);

        void showFaceValueError(HttpException ex);

        void showPaySign(PaySign result);

        /**
         * Unless a view overrides this, pay errors fall back to the general load-error callback.
         */
        default void showPayError(HttpException ex) {
            showLoadError(ex);
        }
    }

    interface Presenter extends Cancellable {

        /**
         * Forwards to pay with the same arguments, so implementations only need to supply pay.
         */
        default void rechargePoints(long faceId, double facePrice, int payType) {
            pay(faceId, facePrice, payType);
        }

        void loadFaceValues(int payType);

        void loadSignInStatus();

        void loadSignIn();

        void pay(long memberId, double price, int payType);
    }
}
