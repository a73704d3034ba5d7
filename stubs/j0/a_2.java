// Stand-in for foundation's text context menu components builder under its build-specific name: b
// holds the functions that add the menu's parts.
package j0;

public class a_2 {
    /** The list of builders (a(builder) adds one). */
    public static final class Builders {
        public final java.util.List<p9.c_2> list = new java.util.ArrayList<>();

        public void a(p9.c_2 builder) {
            list.add(builder);
        }
    }

    public final Builders b = new Builders();
}
