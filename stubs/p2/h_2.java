// Stand-in for androidx.compose.ui.layout.ContentScale (and its Companion's scales) under its build-specific name.
package p2;

public final class h_2 {
    /** Fit */
    public static final h_2 a = new h_2("Fit");

    public final String name;

    private h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
