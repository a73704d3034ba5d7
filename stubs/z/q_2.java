// Stand-in under its build-specific name for two classes R8 merged into one: the Arrangement objects
// (Start, End, Top, Bottom, Center, SpaceBetween, SpaceEvenly, SpaceAround) and BoxScopeInstance (b).
package z;

public final class q_2 implements Horizontal, c_2, BoxScope {
    /** BoxScopeInstance. */
    public static final q_2 b = new q_2("BoxScope");

    public final String name;

    q_2(String name) {
        this.name = name;
    }

    @Override
    public String arrangementName() {
        return name;
    }

    @Override
    public float spacing() {
        return 0f;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
