/*
 * Returns a TransformedSpliterator that pairs the source spliterator with the element mapping
 * function.
 */
package transform;

import java.util.Spliterator;
import java.util.function.Function;

public class SpliteratorUtils {

    public static <F, T> Spliterator<T> transform(Spliterator<F> spliterator, Function<? super F, ? extends T> function) {
        return new TransformedSpliterator<>(spliterator, function);
    }
}
