/*
 * Each method starts one request; checkLiveness takes liveRate, orderNo, code, not RealNameApi's
 * code-first order.
 */
package app.realname;

import app.base.Cancellable;

/**
 * Real-name verification: the member's verification, starting a face check with name and ID
 * number, and asking for its result.
 */
public interface RealNameAuthContract extends Cancellable {

    void loadAuthInfo();

    void requestFaceVerify(String name, String idCard);

    void checkLiveness(String liveRate, String orderNo, String code);
}
