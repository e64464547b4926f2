package app.rx.disposable;

import reactive.CompletableObserver;

/**
 * A {@link CompletableObserver} that allows disposing a subscription.
 */
public interface DisposableCompletableObserver extends CompletableObserver, io.reactivex.rxjava3.disposables.d_2 {

    /**
     * Returns the immediate downstream {@link CompletableObserver}.
     *
     * @return The downstream {@link CompletableObserver}.
     */
    CompletableObserver getDownstream();

}
