// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name: f is its element. The other
// names of this one ref (checks/app.*.ActionContext, q9.t_2) extend it, so the one instance passes
// as each.
package q9;

import java.io.Serializable;

public class ObjectRef implements Serializable {
    public Object f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
