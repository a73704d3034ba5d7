// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier, r1.n_2.b) under a renamed name.
package modifier;

public interface BaseModifier extends r1.q_2 {
    BaseModifier INSTANCE = r1.n_2.b;
}
