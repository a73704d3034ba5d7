// Stand-in for androidx.compose.ui.graphics.SolidColor under its build-specific name: a brush of one packed color.
package y1;

public class l0_2 extends o_2 {
    public final long a;

    public l0_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 solid && solid.a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + new s_2(a) + ")";
    }
}
