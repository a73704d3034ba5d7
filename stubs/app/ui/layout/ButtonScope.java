// Stand-in for androidx.compose.foundation.layout.RowScope (a button's content receiver) under a renamed name.
package app.ui.layout;

public interface ButtonScope {
    /** Modifier.weight(1f) in this row. */
    static r1.ModifierAlias border(ButtonScope scope) {
        return r1.ModifierAlias.of(new z.q0_2(1f, true));
    }
}
