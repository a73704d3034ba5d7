// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its build-specific name.
package z2;

public final class n_2 {
    private n_2() {
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    public static r1.q_2 a(r1.q_2 modifier, boolean mergeDescendants, p9.c_2 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
