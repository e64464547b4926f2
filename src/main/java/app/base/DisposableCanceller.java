/*
 * Holds a single CompositeDisposable that addDisposable fills and cancel empties.
 */
package app.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the presenters: keeps the subscriptions handed to addDisposable and disposes them all on
 * cancel.
 */
public class DisposableCanceller implements Cancellable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void cancel() {
        // clear disposes the current subscriptions but keeps the container open, so the presenter
        // can still add new ones after cancel.
        disposables.clear();
    }
}
