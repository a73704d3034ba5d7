// Stand-in for the type of androidx.compose.runtime.Composer.Empty under a renamed name; its one
// instance is b1.n_2.a (class b1.g_2).
package app.canvas.pen;

public abstract class EmptyComposerSlot {
}
