// Stand-in for kotlin.jvm.internal.Ref.IntRef under a renamed name: value is its element.
package runtime;

import java.io.Serializable;

public final class CounterContext implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
