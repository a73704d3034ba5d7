// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its build-specific name: the
// property setters of a semantics block.
package z2;

public final class v_2 {
    private v_2() {
    }

    /** The delegated properties' metadata (read, never used, by the callers). */
    public static final w9.d_2[] a = new w9.d_2[4];

    /** contentDescription = value */
    public static void b(x_2 receiver, String value) {
        receiver.a(t_2.ContentDescription, java.util.List.of(value));
    }

    /** role = Role(value) */
    public static void c(x_2 receiver, int role) {
        receiver.a(t_2.Role, new i(role));
    }
}
