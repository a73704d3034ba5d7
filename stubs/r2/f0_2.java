// Stand-in for androidx.compose.ui.node.LayoutNode under its build-specific name: THE node of the
// Compose stand-in's tree. Nothing is measured or drawn; it keeps what the emitting code set on it
// (modifier, measure policy, composition locals) and what a person would read (kind, text, props).
package r2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f0_2 {
    /** Children in order; changed only through the applier (c2_2). */
    public final List<f0_2> children = new ArrayList<>();
    public f0_2 parent;
    /** Set by SetModifier (g_2.d). */
    public r1.q_2 modifier = r1.n_2.b;
    /** Set by SetMeasurePolicy (g_2.f). */
    public Object measurePolicy;
    /** What this node is: "Row", "Column", "Box", "Layout", "Text", "Button", ... */
    public String kind;
    /** What a person reads on this node itself, or null. */
    public String text;
    /** Anything else shown or driven. */
    public final Map<String, Object> props = new LinkedHashMap<>();
    /** Set by SetResolvedCompositionLocals (g_2.e). */
    public Object compositionLocals;
    /** Set by SetCompositeKeyHash (g_2.g). */
    public int compositeKeyHash;

    /** How often its nodes asked to be drawn, measured or read again (nothing is, in the stand-in). */
    public int invalidations;

    /** The Modifier.Node chain made from the modifier's ModifierNodeElements (NodeChain). */
    public final g8.t1_2 K = new g8.t1_2(this);
    /** layoutDelegate (L.p is the measure pass delegate, L.p.J the z-index). */
    public final LayoutDelegate L = new LayoutDelegate();
    /** The layout direction. */
    public o3.m_2 E = o3.m_2.Ltr;
    /** The view configuration. */
    public s2.m2_2 F = s2.m2_2.DEFAULT;

    public f0_2() {
    }

    public f0_2(String kind) {
        this.kind = kind;
    }

    public static final class LayoutDelegate {
        public final MeasurePassDelegate p = new MeasurePassDelegate();
    }

    public static final class MeasurePassDelegate {
        /** zIndex */
        public float J;
        /** placeOrder */
        public int placeOrder = Integer.MAX_VALUE;
    }

    /** parent */
    public f0_2 v() {
        return parent;
    }

    /** placeOrder: the index among the parent's children. */
    public int w() {
        // Compose's placeOrder is the order the parent placed the node in during layout,
        // Int.MAX_VALUE if unplaced; this stub gives the child's index, or 0 without a parent.
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    /** SetModifier: keeps the modifier and rebuilds the node chain from its elements. */
    public void setModifier(r1.q_2 modifier) {
        this.modifier = modifier == null ? r1.n_2.b : modifier;
        K.update(this.modifier);
    }

    /** SetMeasurePolicy: a layout takes its kind from its policy (standin.compose.Kinded) or is a "Layout". */
    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
        // Compose only stores the policy and asks for remeasure; this stub also takes the node's
        // kind from it, keeping any kind already set otherwise.
        if (policy instanceof standin.compose.Kinded kinded) {
            this.kind = kinded.kind();
        } else if (kind == null) {
            this.kind = "Layout";
        }
    }

    /** The modifier's elements in order. */
    public List<r1.q_2> elements() {
        return modifier.elements();
    }

    /** The first modifier element or Modifier.Node of this node that is a type. */
    public <T> T find(Class<T> type) {
        for (r1.q_2 element : elements()) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        for (r1.p_2 node = K.l; node != null; node = node.j) {
            if (type.isInstance(node)) {
                return type.cast(node);
            }
        }
        return null;
    }

    /** insert a child at index (applier). */
    public void insertAt(int index, f0_2 child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(Math.min(index, children.size()), child);
        // This stub attaches the child's chains on every insert, even under a detached parent;
        // Compose attaches an inserted node only when the parent already has an owner.
        child.attachChains();
    }

    /** remove count children from index (applier). */
    public void removeAt(int index, int count) {
        for (int n = 0; n < count; n++) {
            f0_2 child = children.remove(index);
            child.detachChains();
            child.parent = null;
        }
    }

    /** move count children from from to to (applier). */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<f0_2> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        children.addAll(dest, moved);
    }

    private void attachChains() {
        K.attach();
        for (f0_2 child : children) {
            child.attachChains();
        }
    }

    private void detachChains() {
        K.detach();
        for (f0_2 child : children) {
            child.detachChains();
        }
    }

    /** remove all children (applier clear). */
    public void removeAll() {
        removeAt(0, children.size());
    }

    @Override
    public String toString() {
        return (kind == null ? "Node" : kind) + (text == null ? "" : " \"" + text + "\"") + " children: " + children.size();
    }
}
