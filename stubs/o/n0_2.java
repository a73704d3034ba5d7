// Stand-in for androidx.collection.ScatterSetKt under its build-specific name: a is the shared empty set.
package o;

public final class n0_2 {
    public static final g0_2 a = new g0_2(0);

    private n0_2() {
    }
}
