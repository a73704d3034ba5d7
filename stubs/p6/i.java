// Stand-in for coil3.compose.AsyncImagePainter's companion under its build-specific name: z is
// DefaultTransform, which leaves the painter's state as it is.
package p6;

public final class i {
    public static final kotlin.jvm.functions.Function1<Object, Object> z = state -> state;

    private i() {
    }
}
