/*
 * Adds nothing to b1.o_2: kind and captured go straight to its constructor.
 */
package app.canvas.pen;

/**
 * The merged two-argument callback b1.o_2 under the name LoadingView uses; kind 14 reads a font asset
 * (name, size limit) from the captured context.
 */
public final class ContextInvoker extends b1.o_2 {
    public ContextInvoker(int kind, Object captured) {
        super(kind, captured);
    }
}
