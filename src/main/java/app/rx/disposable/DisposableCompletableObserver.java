package app.rx.disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A {@link CompletableObserver} that allows disposing a subscription.
 */
public interface DisposableCompletableObserver extends CompletableObserver, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Returns the immediate downstream {@link CompletableObserver}.
     *
     * @return The downstream {@link CompletableObserver}.
     */
    CompletableObserver getDownstream();

}
