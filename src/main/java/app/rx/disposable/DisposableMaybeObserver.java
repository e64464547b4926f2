package app.rx.disposable;

import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * A {@link MaybeObserver} that allows disposing a subscription.
 */
public interface DisposableMaybeObserver<T> extends MaybeObserver<T>, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Returns the immediate downstream {@link MaybeObserver}.
     *
     * @return The downstream {@link MaybeObserver}.
     */
    MaybeObserver<? super T> getDownstream();

}
