// Stand-in for the DelegatableNode helpers of androidx.compose.ui.node (DelegatableNodeKt,
// CompositionLocalConsumerModifierNodeKt, ObserverModifierNodeKt, invalidate*) under their
// build-specific name. Nothing is measured or drawn, so the invalidations only mark the layout node.
package r2;

public final class l_2 {
    private l_2() {
    }

    /** requireLayoutNode */
    public static f0_2 x(Object node) {
        r1.p_2 modifierNode = ((r1.p_2) node).f;
        f0_2 layoutNode = modifierNode.layoutNode != null ? modifierNode.layoutNode : ((r1.p_2) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** currentValueOf(local): the value of a composition local where the node's layout node was composed. */
    public static Object h(Object node, Object local) {
        r1.p_2 modifierNode = (r1.p_2) node;
        if (!modifierNode.f.s) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        Object locals = x(node).compositionLocals;
        if (locals instanceof b1.w_2 map) {
            return map.get((b1.d3_2) local);
        }
        return ((b1.d3_2) local).defaultValue();
    }

    /** observeReads(block): runs block now (the stand-in keeps no read observers on nodes). */
    public static void t(Object node, p9.a_2 block) {
        block.a();
    }

    /** invalidateDraw */
    public static void o(Object node) {
        markInvalid(node);
    }

    /** invalidateSemantics */
    public static void m(Object node) {
        markInvalid(node);
    }

    /** invalidateMeasurement */
    public static void n(Object node) {
        markInvalid(node);
    }

    /** traverseAncestors(node, key) for a FocusedBoundsObserver: tells the nearest ancestor node with
     * the key (a TraversableNode) that focus moved; the stand-in lays nothing out, so there are no bounds to tell. */
    public static void j(Object node, Object key) {
        for (f0_2 layoutNode = x(node); layoutNode != null; layoutNode = layoutNode.parent) {
            for (r1.p_2 n = layoutNode.K.l; n != null; n = n.k) {
                if (n != node && n instanceof b2_2 traversable && key.equals(traversable.o())) {
                    return;
                }
            }
        }
    }

    private static void markInvalid(Object node) {
        f0_2 layoutNode = ((r1.p_2) node).f.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidations++;
        }
    }
}
