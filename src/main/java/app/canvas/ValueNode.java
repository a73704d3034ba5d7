/*
 * Immutable node in a chain linked through parent, each node holding its own list of values.
 * values must be non-null, while parent may be null.
 */
package app.canvas;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValueNode {
    public final ValueNode parent;
    public final List values;

    public ValueNode(ValueNode parent, ArrayList values) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.parent = parent;
        this.values = values;
    }
}
