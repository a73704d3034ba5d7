// Stand-in for kotlin.Triple under its build-specific name: f, g and h are first, second and third
// (app.values.Bounds under another name).
package a9;

public final class o_2 extends app.values.Bounds {
    public o_2(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
