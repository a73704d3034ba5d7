// Stand-in for the lazy grid's LazyGridSpanLayoutProvider under its build-specific name: every item
// takes one slot of the fixed number of slots a line has.
package c0;

public class r_2 {
    public final int slotsPerLine;
    public int totalSize;

    public r_2(int slotsPerLine, int totalSize) {
        this.slotsPerLine = Math.max(1, slotsPerLine);
        this.totalSize = totalSize;
    }

    /** getLineConfiguration(line) */
    public q_2 a(int line) {
        int first = line * slotsPerLine;
        int count = Math.max(0, Math.min(slotsPerLine, totalSize - first));
        java.util.List<b_2> spans = new java.util.ArrayList<>();
        for (int n = 0; n < count; n++) {
            spans.add(new b_2(1L));
        }
        return new q_2(first, spans);
    }

    /** getLineIndexOfItem(index) */
    public int b(int itemIndex) {
        return itemIndex / slotsPerLine;
    }

    /** The slots the line takes. */
    public int d(int line) {
        return slotsPerLine;
    }
}
