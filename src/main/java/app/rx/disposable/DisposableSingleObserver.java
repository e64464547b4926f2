package app.rx.disposable;

import io.reactivex.rxjava3.core.SingleObserver;

/**
 * A {@link SingleObserver} that allows disposing a subscription.
 */
public interface DisposableSingleObserver<T> extends SingleObserver<T>, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Returns the immediate downstream {@link SingleObserver}.
     *
     * @return The downstream {@link SingleObserver}.
     */
    SingleObserver<? super T> getDownstream();

}
