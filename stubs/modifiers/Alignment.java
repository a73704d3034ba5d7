// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier, r1.n_2.b) under a renamed name.
package modifiers;

public interface Alignment extends r1.q_2, Modifier {
    Alignment INSTANCE = r1.n_2.b;
}
