// Stand-in for coil3.compose.LocalAsyncImageModelEqualityDelegate under its build-specific name.
package p6;

public final class q_2 {
    public static final b1.d3_2 a = new b1.x_2(() -> b_2.DEFAULT);

    private q_2() {
    }
}
