// Stand-in for kotlin.jvm.internal.Ref.IntRef under its build-specific name: f is its element.
package q9;

import java.io.Serializable;

public final class r_2 implements Serializable {
    public int f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
