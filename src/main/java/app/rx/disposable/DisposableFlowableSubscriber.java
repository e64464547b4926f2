package app.rx.disposable;

import reactive.FlowableSubscriber;
import streams.Subscriber;
import streams.Subscription;

/**
 * A {@link FlowableSubscriber} that allows disposing a subscription.
 */
public interface DisposableFlowableSubscriber<T> extends FlowableSubscriber<T>, Subscription, io.reactivex.rxjava3.disposables.d_2 {

    /**
     * Returns the immediate downstream {@link Subscriber}.
     *
     * @return The downstream {@link Subscriber}.
     */
    Subscriber<? super T> getDownstream();

}
