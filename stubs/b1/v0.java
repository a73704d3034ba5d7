// Stand-in for androidx.compose.runtime.JoinedKey under its build-specific name: two keys as one (equal
// when both parts are equal).
package b1;

public final class v0 {
    public final Object a;
    public final Object b;

    public v0(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof v0)) {
            return false;
        }
        v0 key = (v0) other;
        return java.util.Objects.equals(a, key.a) && java.util.Objects.equals(b, key.b);
    }

    @Override
    public int hashCode() {
        int left = a instanceof Enum ? ((Enum<?>) a).ordinal() : (a == null ? 0 : a.hashCode());
        int right = b instanceof Enum ? ((Enum<?>) b).ordinal() : (b == null ? 0 : b.hashCode());
        return left * 31 + right;
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + a + ", right=" + b + ")";
    }
}
