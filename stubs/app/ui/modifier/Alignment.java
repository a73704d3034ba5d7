// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier, r1.n_2.b) under a renamed name.
package app.ui.modifier;

public interface Alignment extends r1.q_2, Modifier {
    Alignment EMPTY = r1.n_2.b;
}
