// Stand-in for kotlin.Result (the boxed outcome) under a renamed name: value is the outcome, a
// plain value or a failure. The other names of the box (a9.l_2, a9.Result, a9.ResultBox,
// base/app.core.ResultBox) extend it, so a box passes as each.
package app.values;

import java.io.Serializable;

public class ResultBox implements Serializable {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** The exception of a failed outcome, or null. */
    public static Throwable exceptionOrNull(Object outcome) {
        return a9.k_2.exceptionOf(outcome);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultBox && java.util.Objects.equals(value, ((ResultBox) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return a9.k_2.exceptionOf(value) != null ? value.toString() : "Success(" + value + ')';
    }
}
