// Stand-in for androidx.activity.compose's back dispatcher holder under its build-specific name:
// the event dispatcher to add back handlers to (a), or else the dispatcher owner (b).
package d;

public final class b_2 {
    public final j6.i a;
    public final b.g0_2 b;

    public b_2(j6.i a, b.g0_2 b) {
        this.a = a;
        this.b = b;
    }
}
