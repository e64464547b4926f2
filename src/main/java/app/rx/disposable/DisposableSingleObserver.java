package app.rx.disposable;

import reactive.SingleObserver;

/**
 * A {@link SingleObserver} that allows disposing a subscription.
 */
public interface DisposableSingleObserver<T> extends SingleObserver<T>, io.reactivex.rxjava3.disposables.d_2 {

    /**
     * Returns the immediate downstream {@link SingleObserver}.
     *
     * @return The downstream {@link SingleObserver}.
     */
    SingleObserver<? super T> getDownstream();

}
