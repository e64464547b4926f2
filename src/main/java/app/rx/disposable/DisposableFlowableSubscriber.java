package app.rx.disposable;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A {@link FlowableSubscriber} that allows disposing a subscription.
 */
public interface DisposableFlowableSubscriber<T> extends FlowableSubscriber<T>, Subscription, io.reactivex.rxjava3.disposables.Disposable {

    /**
     * Returns the immediate downstream {@link Subscriber}.
     *
     * @return The downstream {@link Subscriber}.
     */
    Subscriber<? super T> getDownstream();

}
