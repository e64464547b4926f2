/*
 * Declares only cancel; DisposableCanceller implements it by disposing its subscriptions.
 */
package app.base;

/**
 * A presenter whose pending requests can be dropped when its view goes away.
 */
public interface Cancellable {

    void cancel();
}
