// Stand-in for androidx.compose.runtime.SlotWriter under its build-specific name: t is the current group,
// c(anchor) an anchor's group index, a(amount) moves the current group by amount.
package e1;

public class k_2 {
    public int t;

    /** anchorIndex(anchor) */
    public int c(b_2 anchor) {
        // The location is returned as it is. The library's SlotWriter counts a negative anchor
        // location back from the end of the slot table.
        return anchor.a;
    }

    /** advanceBy(amount) */
    public void a(int amount) {
        t += amount;
    }
}
