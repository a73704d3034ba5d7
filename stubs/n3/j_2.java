// Stand-in for foundation's text selection handle kind (Handle: Cursor, SelectionStart, SelectionEnd)
// under its build-specific name, as ChipInput's selection-handle restart passes it on.
package n3;

public final class j_2 {
    public static final j_2 CURSOR = new j_2("Cursor");
    public static final j_2 SELECTION_START = new j_2("SelectionStart");
    public static final j_2 SELECTION_END = new j_2("SelectionEnd");

    public final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
