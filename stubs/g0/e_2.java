// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its build-specific name.
package g0;

public final class e_2 {
    private e_2() {
    }

    /** CircleShape */
    public static final d_2 a = new d_2(50f, 50f, 50f, 50f, true);

    /** RoundedCornerShape(size) with the same dp radius on every corner. */
    public static d_2 a(float size) {
        return new d_2(size, size, size, size, false);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
    public static d_2 b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new d_2(topStart, topEnd, bottomEnd, bottomStart, false);
    }
}
