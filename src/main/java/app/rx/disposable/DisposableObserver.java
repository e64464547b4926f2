package app.rx.disposable;

import io.reactivex.rxjava3.core.Observer;

/**
 * A {@link Observer} that allows disposing a subscription.
 */
public interface DisposableObserver<T> extends Observer<T>, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Returns the immediate downstream {@link Observer}.
     *
     * @return The downstream {@link Observer}.
     */
    Observer<? super T> getDownstream();

}
