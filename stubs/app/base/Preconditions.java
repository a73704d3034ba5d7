// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (q9.j_2's members).
package app.base;

public final class Preconditions extends q9.j_2 {
    private Preconditions() {
    }
}
