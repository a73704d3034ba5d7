/*
 * Abstract node base whose subclasses share one static NodeKind built with 4.
 */
package app.ui.graphics;

import r2.b2_2;

public abstract class KindHolderNode extends r1.p_2 implements b2_2 {
    public static final NodeKind kind = new NodeKind(4);
}
