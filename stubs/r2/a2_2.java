// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction under its
// build-specific name.
package r2;

public enum a2_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
