/*
 * Wraps a spliterator so every element it hands out has first been passed through function, for
 * use in streams. Size estimates come straight from the source. Splitting wraps each split-off
 * part with the same function, so parallel traversal maps every part.
 */
package transform;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

public class TransformedSpliterator<F, T> implements Spliterator<T> {
    public final Spliterator<F> spliterator;
    public final Function<? super F, ? extends T> function;

    public TransformedSpliterator(Spliterator<F> spliterator, Function<? super F, ? extends T> function) {
        this.spliterator = spliterator;
        this.function = function;
    }

    @Override
    public int characteristics() {
        // DISTINCT, SORTED and NONNULL are cleared because mapping can make distinct elements
        // equal, break the source order's comparator, or return null; SIZED and ORDERED still
        // hold.
        return spliterator.characteristics() & ~(DISTINCT | SORTED | NONNULL);
    }

    @Override
    public long estimateSize() {
        return spliterator.estimateSize();
    }

    @Override
    public void forEachRemaining(final Consumer<? super T> action) {
        spliterator.forEachRemaining(new Consumer<F>() {
            @Override
            public void accept(F f) {
                action.accept(function.apply(f));
            }
        });
    }

    @Override
    public boolean tryAdvance(final Consumer<? super T> action) {
        return spliterator.tryAdvance(new Consumer<F>() {
            @Override
            public void accept(F f) {
                action.accept(function.apply(f));
            }
        });
    }

    @Override
    public Spliterator<T> trySplit() {
        Spliterator<F> fromSplit = spliterator.trySplit();
        // A null from the source means it cannot split, and that null is passed on unchanged.
        return fromSplit != null
                ? new TransformedSpliterator<>(fromSplit, function) : null;
    }
}
