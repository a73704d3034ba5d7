// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name (its members are q9.j_2's).
package q9;

public class Intrinsics extends j_2 {
    protected Intrinsics() {
    }
}
