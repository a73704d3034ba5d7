// Stand-in for kotlin.Triple under a renamed name: f, g and h are first, second and third.
// a9.o_2, its build-specific name, extends it, so a triple passes as either.
package app.values;

import java.io.Serializable;
import java.util.Objects;

public class Bounds implements Serializable {
    public final Object f;
    public final Object g;
    public final Object h;

    public Bounds(Object first, Object second, Object third) {
        this.f = first;
        this.g = second;
        this.h = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds that = (Bounds) other;
        return Objects.equals(f, that.f) && Objects.equals(g, that.g) && Objects.equals(h, that.h);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(f) * 31 + Objects.hashCode(g)) * 31 + Objects.hashCode(h);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ", " + h + ')';
    }
}
