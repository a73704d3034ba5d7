// Stand-in for androidx.compose.ui.CombinedModifier: outer followed by inner (also a Modifier under the
// renamed name app.ui.modifier.Modifier, so chains pass where that name is taken).
package r1;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public final class CombinedModifier implements q_2, app.ui.modifier.Modifier {
    public final q_2 outer;
    public final q_2 inner;

    public CombinedModifier(q_2 outer, q_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public <R> R foldIn(R initial, BiFunction<R, q_2, R> operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean any(Predicate<q_2> predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public boolean all(Predicate<q_2> predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier c && outer.equals(c.outer) && inner.equals(c.inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        // Nested chains print with nested brackets in this stub, unlike Compose, which folds every
        // element into one flat bracketed list.
        return "[" + outer + ", " + inner + "]";
    }
}
