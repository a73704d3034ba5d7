// Stand-in for a text context menu item key (and provider node) under its build-specific name.
package n0;

public class k_2 {
    public final String name;
    /** Whether it provides the text context menu (found by n0.h_2's key) rather than the general one. */
    public boolean s;

    public k_2(String name) {
        this.name = name;
    }
}
