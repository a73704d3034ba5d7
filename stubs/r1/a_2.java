// Stand-in for androidx.compose.ui.ComposedModifierKt (composed / materialize) under its build-specific name.
package r1;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.composed(factory): factory is (Modifier, Composer, Int) -> Modifier. */
    public static q_2 a(q_2 modifier, p9.f_2 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** Composer.materialize(modifier): runs the factories of composed elements with the composer. */
    public static q_2 c(Object composer, q_2 modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return modifier;
        }
        // No replaceable group wraps this fold here, unlike Compose's materialize, which opens one
        // around it.
        return modifier.foldIn((q_2) n_2.b, (acc, element) -> {
            q_2 made = element;
            if (element instanceof ComposedModifier composed) {
                made = c(composer, (q_2) composed.factory.c(n_2.b, composer, 0));
            }
            return acc.then(made);
        });
    }
}
