// Stand-in for kotlin.Pair under its build-specific name: f is first, g is second.
package a9;

import java.io.Serializable;
import java.util.Objects;

public final class i<A, B> implements Serializable {
    public final A f;
    public final B g;

    public i(A first, B second) {
        this.f = first;
        this.g = second;
    }

    public A getFirst() {
        return f;
    }

    public B getSecond() {
        return g;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof i && Objects.equals(f, ((i<?, ?>) other).f)
                && Objects.equals(g, ((i<?, ?>) other).g);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(f) * 31 + Objects.hashCode(g);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ')';
    }
}
