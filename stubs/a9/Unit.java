// Stand-in for kotlin.Unit under a renamed name: a and INSTANCE are the one instance.
package a9;

public final class Unit extends q_2 {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }
}
