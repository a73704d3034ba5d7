// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its build-specific name.
package z2;

public final class n_2 {
    private n_2() {
    }

    /** Modifier.semantics(mergeDescendants, properties); the chain is also a Modifier under the renamed name. */
    public static app.ui.modifier.Modifier a(r1.q_2 modifier, boolean mergeDescendants, p9.c_2 properties) {
        return (app.ui.modifier.Modifier) modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
