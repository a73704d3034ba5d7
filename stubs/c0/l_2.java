// Stand-in for the lazy grid's LazyGridMeasuredLineProvider under its build-specific name: the span
// layout (e) and the constraints of the slots an item takes (a).
package c0;

public class l_2 {
    public final r_2 e;
    public final int slotWidth;
    public final int maxHeight;

    public l_2(r_2 spanLayout, int slotWidth, int maxHeight) {
        this.e = spanLayout;
        this.slotWidth = slotWidth;
        this.maxHeight = maxHeight;
    }

    /** childConstraints(startSlot, span) */
    public long a(int startSlot, int span) {
        int width = slotWidth * span;
        return o3.a_2.pack(width, width, 0, maxHeight);
    }
}
