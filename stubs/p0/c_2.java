// Stand-in under its build-specific name for the pointer-input block of foundation's text selection
// gestures. The stand-in host sends no pointer events, so it returns.
package p0;

public class c_2 implements p9.e_2 {
    public final Object[] parts;

    public c_2(Object source, e9.c_2 completion) {
        this.parts = new Object[] {source};
    }

    public c_2(Object clicks, Object config, Object session, e9.c_2 completion) {
        this.parts = new Object[] {clicks, config, session};
    }

    @Override
    public Object e(Object pointerScope, Object continuation) {
        return a9.q_2.a;
    }
}
