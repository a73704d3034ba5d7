/*
 * Keeps an InputEventFilter as an r2.k_2 delegate, so any other filter throws ClassCastException,
 * and returns the shared NodeKind 5 from o().
 */
package app.ui.graphics;

import r2.b2_2;

public final class DelegatingNode extends r1.p_2 implements b2_2 {

    public final r2.k_2 delegate;
    public static final NodeKind kind = new NodeKind(5);

    public DelegatingNode(InputEventFilter delegate) {
        this.delegate = (r2.k_2) delegate;
    }

    @Override
    public final Object o() {
        return kind;
    }
}
