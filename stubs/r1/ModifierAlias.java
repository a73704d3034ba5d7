// Stand-in helper of the Compose stand-in: a Modifier (r1.q_2) seen under the renamed Modifier names;
// it has the same elements as the modifier it stands for.
package r1;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public final class ModifierAlias implements q_2,
        app.compose.Modifier,
        app.ui.core.Modifier,
        modifier.Modifier,
        app.ui.modifier.Modifier,
        ui.Modifier,
        modifiers.Modifier,
        app.ui.Modifier {
    public final q_2 modifier;

    private ModifierAlias(q_2 modifier) {
        this.modifier = modifier;
    }

    /** The modifier under the renamed names (itself when it already is one). */
    public static ModifierAlias of(q_2 modifier) {
        return modifier instanceof ModifierAlias alias ? alias : new ModifierAlias(modifier);
    }

    @Override
    public <R> R foldIn(R initial, BiFunction<R, q_2, R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public boolean any(Predicate<q_2> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Predicate<q_2> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierAlias alias ? alias.modifier.equals(modifier) : modifier.equals(other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
