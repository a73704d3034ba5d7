// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under its build-specific name;
// it is also the Modifier and the Companion under the renamed names.
package r1;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public final class n_2 implements q_2,
        app.compose.Modifier,
        app.ui.core.Modifier,
        modifier.Modifier,
        app.ui.modifier.Modifier,
        ui.Modifier,
        modifiers.Modifier,
        app.ui.Modifier,
        modifier.BaseModifier,
        app.ui.BaseModifier,
        app.ui.core.EmptyModifier,
        app.ui.modifier.Alignment,
        modifiers.Alignment,
        app.align.Alignment,
        app.ui.Alignment {
    public static final n_2 b = new n_2();

    @Override
    public q_2 then(q_2 other) {
        return other;
    }

    @Override
    public <R> R foldIn(R initial, BiFunction<R, q_2, R> operation) {
        return initial;
    }

    @Override
    public boolean any(Predicate<q_2> predicate) {
        return false;
    }

    @Override
    public boolean all(Predicate<q_2> predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
