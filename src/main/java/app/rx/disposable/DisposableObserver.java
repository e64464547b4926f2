package app.rx.disposable;

import reactive.Observer;

/**
 * A {@link Observer} that allows disposing a subscription.
 */
public interface DisposableObserver<T> extends Observer<T>, io.reactivex.rxjava3.disposables.d_2 {

    /**
     * Returns the immediate downstream {@link Observer}.
     *
     * @return The downstream {@link Observer}.
     */
    Observer<? super T> getDownstream();

}
