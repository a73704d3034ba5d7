// Stand-in for androidx.compose.ui.Modifier under a renamed name: every r1.q_2 made under this name
// (r1.n_2, r1.ModifierAlias) is one.
package app.ui.core;

public interface Modifier extends r1.q_2 {
}
