// Stand-in for androidx.compose.material3.RadioButtonColors under its build-specific name.
package y0;

public class b5_2 {
    public final long selected;
    public final long unselected;
    public final long disabledSelected;
    public final long disabledUnselected;

    public b5_2(long selected, long unselected, long disabledSelected, long disabledUnselected) {
        this.selected = selected;
        this.unselected = unselected;
        this.disabledSelected = disabledSelected;
        this.disabledUnselected = disabledUnselected;
    }

    /** The dot's color. */
    public long a(boolean enabled, boolean isSelected) {
        // Gives the color at once, where the library animates the change while enabled.
        return enabled ? (isSelected ? selected : unselected) : (isSelected ? disabledSelected : disabledUnselected);
    }
}
