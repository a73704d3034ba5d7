// Stand-in for androidx.compose.runtime.Composer.Companion (Empty) under a renamed name.
package app.canvas.pen;

public final class ComposerEmpty {
    public static final EmptyComposerSlot EMPTY = b1.n_2.a;
    public static final EmptyComposerSlot INSTANCE = b1.n_2.a;

    private ComposerEmpty() {
    }
}
