/*
 * Presents a collection as a live view whose elements are passed through function each time they
 * are read, with no caching of results. Size, emptiness, clear and removals act directly on the
 * backing collection, so changes show in both directions. Adding falls back to AbstractCollection,
 * which rejects it.
 */
package transform;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import checks.Checks;

public class TransformedCollection<F, T> extends AbstractCollection<T> {

    public final Collection<F> collection;
    public final Function<? super F, ? extends T> function;

    public TransformedCollection(Collection<F> collection, Function<? super F, ? extends T> function) {
        this.collection = Checks.checkNotNull(collection);
        this.function = Checks.checkNotNull(function);
    }

    public void clear() {
        collection.clear();
    }

    public void forEach(Consumer<? super T> action) {
        Checks.checkNotNull(action);
        // function runs once per element on each traversal.
        collection.forEach(e -> {
            action.accept(function.apply(e));
        });
    }

    public boolean isEmpty() {
        return collection.isEmpty();
    }

    public Iterator<T> iterator() {
        return Transforms.transformIterator(collection.iterator(), function);
    }

    /**
     * The filter sees the transformed value, but removal happens in the backing collection.
     */
    public boolean removeIf(Predicate<? super T> filter) {
        Checks.checkNotNull(filter);
        return collection.removeIf(
                t -> {
                    return filter.test(function.apply(t));
                }
        );
    }

    /**
     * size and isEmpty never call function.
     */
    public int size() {
        return collection.size();
    }

    public Spliterator<T> spliterator() {
        return SpliteratorUtils.transform(collection.spliterator(), function);
    }
}
