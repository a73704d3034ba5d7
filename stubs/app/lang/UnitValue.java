// Stand-in for kotlin.Unit under a renamed name: INSTANCE is the one instance.
package app.lang;

public final class UnitValue extends a9.q_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
