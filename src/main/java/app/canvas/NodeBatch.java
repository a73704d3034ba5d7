/*
 * Pairs a ValueNode with a list of items, storing both references as given.
 */
package app.canvas;

import java.util.List;

public final class NodeBatch {
    public final ValueNode meta;
    public final List items;

    public NodeBatch(ValueNode ValueNode, List List) {
        this.meta = ValueNode;
        this.items = List;
    }
}
