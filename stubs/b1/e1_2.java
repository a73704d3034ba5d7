// Stand-in for a snapshot-flow subscription under its build-specific name: the watched key (a) and the
// continuation (b) resumed when it changes.
package b1;

public final class e1_2 {
    public final Object a;
    public final Object b;

    public e1_2(Object key, Object continuation) {
        this.a = key;
        this.b = continuation;
    }
}
