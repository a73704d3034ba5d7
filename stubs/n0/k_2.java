// Stand-in for a text context menu item key under its build-specific name.
package n0;

public class k_2 {
    public final String name;

    public k_2(String name) {
        this.name = name;
    }
}
