// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its build-specific name: f is its element.
package q9;

import java.io.Serializable;

public final class p_2 implements Serializable {
    public boolean f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
