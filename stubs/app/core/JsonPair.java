// Stand-in for kotlin.Pair under a renamed name: first and second.
package app.core;

import java.io.Serializable;
import java.util.Objects;

public class JsonPair implements Serializable {
    public final Object first;
    public final Object second;

    public JsonPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof JsonPair && Objects.equals(first, ((JsonPair) other).first)
                && Objects.equals(second, ((JsonPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
