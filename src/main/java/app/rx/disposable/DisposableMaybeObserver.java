package app.rx.disposable;

import reactive.MaybeObserver;

/**
 * A {@link MaybeObserver} that allows disposing a subscription.
 */
public interface DisposableMaybeObserver<T> extends MaybeObserver<T>, io.reactivex.rxjava3.disposables.d_2 {

    /**
     * Returns the immediate downstream {@link MaybeObserver}.
     *
     * @return The downstream {@link MaybeObserver}.
     */
    MaybeObserver<? super T> getDownstream();

}
