// Stand-in for androidx.compose.material3.SheetState under a renamed name (see y0.z4).
package sheet;

public class SheetState {
    /**
     * The stub only holds the value it is given. None of material3 SheetState's currentValue,
     * targetValue, show, hide or expand exist here.
     */
    public final y0.z4 state;

    public SheetState(y0.z4 state) {
        this.state = state;
    }
}
