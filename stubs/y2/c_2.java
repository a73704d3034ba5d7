// Stand-in under its build-specific name for a dismissable holder's hide animation parts, as its
// coroutine reads them: the offset animation (f: its value b; b(delta) moves it by delta, taking no
// time under the stand-in) and the shown flag (c.f, a MutableState of Boolean).
package y2;

public class c_2 {
    /** The offset animation. */
    public static final class Offset {
        public float b;

        /** animateBy(delta): the offset moves by delta at once. */
        public Object b(float delta, Object continuation) {
            b += delta;
            return a9.q_2.a;
        }
    }

    /** The shown flag's holder. */
    public static final class Shown {
        public final Object f = new b1.t1_2(Boolean.TRUE, null);
    }

    public final Offset f = new Offset();
    public final Shown c = new Shown();
}
