// Stand-in for androidx.compose.ui.semantics.Role (boxed) under its build-specific name.
package z2;

public final class i {
    public final int a;

    public i(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i r && r.a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        switch (a) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
