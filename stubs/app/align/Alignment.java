// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier, r1.n_2.b) under a renamed name.
package app.align;

public interface Alignment extends r1.q_2 {
    Alignment Center = r1.n_2.b;
}
