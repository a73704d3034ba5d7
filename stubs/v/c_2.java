// Stand-in for foundation's BringIntoViewSpec (how far to scroll to show a rect) under its
// build-specific name: the rect is brought just inside the viewport.
package v;

public class c_2 {
    public static final c_2 a = new c_2();

    /** calculateScrollDistance(offset, size, containerSize) */
    public float b(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize) {
            return 0f;
        }
        if (offset < 0f && trailing > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}
