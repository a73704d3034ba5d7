// Stand-in for the traverse keys of Compose's traversable nodes (TraversableNode.traverseKey objects)
// under a renamed name: one key object per kind of node.
package app.ui.graphics;

public final class NodeKind {
    public final int kind;

    public NodeKind(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "NodeKind(" + kind + ")";
    }
}
