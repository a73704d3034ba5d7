// Stand-in for the context menu's colors/scope under its build-specific name: the divider color (c).
package u;

public class c_2 {
    public final long c;

    public c_2(long dividerColor) {
        this.c = dividerColor;
    }
}
