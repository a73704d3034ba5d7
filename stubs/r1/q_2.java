// Stand-in for androidx.compose.ui.Modifier under its build-specific name: an ordered chain of elements.
package r1;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public interface q_2 {
    /** Modifier.then: this chain followed by other. */
    default q_2 then(q_2 other) {
        return other == n_2.b ? this : new CombinedModifier(this, other);
    }

    /** Modifier.foldIn: visits the elements from the first to the last. */
    default <R> R foldIn(R initial, BiFunction<R, q_2, R> operation) {
        return operation.apply(initial, this);
    }

    /** Modifier.any */
    default boolean any(Predicate<q_2> predicate) {
        return predicate.test(this);
    }

    /** Modifier.all */
    default boolean all(Predicate<q_2> predicate) {
        return predicate.test(this);
    }

    /** The elements of this chain in order (the Compose stand-in's tree walks it). */
    default java.util.List<q_2> elements() {
        return foldIn(new java.util.ArrayList<q_2>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }
}
