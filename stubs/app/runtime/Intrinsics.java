// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (its members are q9.j_2's).
package app.runtime;

public class Intrinsics extends q9.j_2 {
    protected Intrinsics() {
    }
}
