// Stand-in for kotlin's UNINITIALIZED_VALUE marker under a renamed name: INSTANCE marks a holder
// that has no value yet.
package base;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
