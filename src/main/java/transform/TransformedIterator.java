/*
 * Wraps an iterator so next() returns function applied to the source element, converting lazily
 * one element at a time.
 */
package transform;

import java.util.Iterator;
import java.util.function.Function;

import checks.Checks;

public class TransformedIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> iterator;
    public final Function<? super F, ? extends T> function;

    public TransformedIterator(Iterator<? extends F> iterator, Function<? super F, ? extends T> function) {
        this.iterator = Checks.checkNotNull(iterator);
        this.function = Checks.checkNotNull(function);
    }

    public final boolean hasNext() {
        return iterator.hasNext();
    }

    public final T next() {
        return function.apply(iterator.next());
    }

    /**
     * Removes the last element returned from the backing source, as the source iterator defines
     * it.
     */
    public final void remove() {
        iterator.remove();
    }
}
