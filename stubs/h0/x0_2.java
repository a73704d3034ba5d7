// Stand-in for foundation's TextDragObserver under its build-specific name: e(position) a drag, a()
// its end.
package h0;

public class x0_2 {
    public long lastPosition;

    public void e(long position) {
        lastPosition = position;
    }

    public void a() {
    }
}
