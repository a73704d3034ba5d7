// Stand-in for androidx.collection.ObjectListKt under its build-specific name: a is the shared empty array.
package o;

public final class k0_2 {
    public static final Object[] a = new Object[0];

    private k0_2() {
    }
}
