// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (z2.v_2) under a renamed name.
package app.semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** The delegated properties' metadata (read, never used, by the callers). */
    public static final app.reflect.KProperty[] properties = new app.reflect.KProperty[16];

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        z2.v_2.b(receiver, value);
    }

    public static void setStateDescription(SemanticsPropertyReceiver receiver, String value) {
        receiver.a(z2.t_2.StateDescription, value);
    }

    public static void setTraversalIndex(SemanticsPropertyReceiver receiver, float value) {
        receiver.a(z2.t_2.TraversalIndex, value);
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        z2.v_2.c(receiver, role);
    }
}
