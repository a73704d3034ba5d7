// Stand-in for a boxed packed geometry value (an Offset-like pair of floats, x1.b_2) under a renamed name.
package x1;

public final class PackedValue {
    public final long a;

    public PackedValue(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue p && p.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
