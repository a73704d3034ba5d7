// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier, r1.n_2.b) under a renamed name.
package app.ui.core;

public interface EmptyModifier extends r1.q_2 {
    EmptyModifier INSTANCE = r1.n_2.b;
}
