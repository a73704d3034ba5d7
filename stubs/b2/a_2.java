// Stand-in under its build-specific name for a holder R8 merged from compose: the Animatable an
// animated style reads (c).
package b2;

public class a_2 {
    public Object c;

    public a_2(Object animatable) {
        this.c = animatable;
    }
}
