// Stand-in for androidx.compose.runtime.ComposerImpl under its build-specific name: the composer the
// decompiled composables drive. Bodies run for real: groups are matched by key and position against the
// last composition, remembered values and change checks live in slots by group position, nodes are
// created, moved and removed through the applier (b1.a_2), remember observers and effects are told when
// their slot comes and goes, and composition locals are looked up along the groups. Change checks are
// answered, but the composer never skips a body (S is always true), and a state write recomposes the
// whole content of its host (standin.compose.ComposeHost).
package b1;

import java.util.ArrayList;
import java.util.List;

import standin.compose.ComposeHost;
import standin.compose.ProvidedValue;
import standin.compose.RememberObserver;

public class l0_2 extends app.canvas.pen.ComposeSession implements androidx.compose.runtime.Composer {
    /** Group key of a node group (as ComposerImpl uses). */
    static final int NODE_KEY = 125;
    /** Group key of the defaults group of a composable with default arguments. */
    static final int DEFAULTS_KEY = -127;
    /** Group key of a CompositionLocalProvider group. */
    static final int PROVIDER_KEY = 201;

    /** inserting: the current group is new in this composition. */
    public boolean S;
    /** compoundKeyHash: a hash of the keys of the groups from the root to here. */
    public long T;
    /** The applier (when it is the ui's UiApplier). */
    public r2.c2_2 a_3;
    /** The change list writer state (only kept, never replayed here). */
    public f1.b_2 M = new f1.b_2();
    /** The slot writer the composer would insert with (only kept). */
    public e1.g_2 G;
    /** Pending node-index offsets (only kept). */
    public int[] o_3;
    /** Pending node counts by group (only kept). */
    public o.v_2 v;

    /** The composer composing on the main thread now, for code that reaches it without a parameter. */
    private static l0_2 current;

    final ComposeHost host;
    final a_2 applier;
    private Frame top;
    private final ArrayList<Object> remembering = new ArrayList<>();
    private final ArrayList<Object> forgetting = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();

    /** One group of the slot table: its key, its slots, its child groups and, for a node group, its node. */
    public static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        public Object node;
        /** For a node group (and the root): the children the node has, as this composer put them there. */
        ArrayList<Object> nodeChildren;
        d2_2 scope;

        public Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** A remembered RememberObserver as its slot holds it, so that changed() values are not told. */
    static final class Remembered {
        final Object value;

        Remembered(Object value) {
            this.value = value;
        }
    }

    /** A group being composed. */
    static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final ArrayList<Group> old;
        final ArrayList<Group> fresh = new ArrayList<>();
        final long hash;
        int slot;
        x1_2 locals;
        /** The nearest frame (this or above) whose node new nodes go into. */
        Frame nodeOwner;
        /** For a node owner: how many child nodes were emitted so far. */
        int nodeIndex;

        Frame(Frame parent, Group group, boolean inserting, long hash) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.old = inserting ? new ArrayList<>() : new ArrayList<>(group.children);
            this.hash = hash;
        }
    }

    public l0_2(ComposeHost host, a_2 applier) {
        this.host = host;
        this.applier = applier;
        this.a_3 = applier instanceof r2.c2_2 ? (r2.c2_2) applier : null;
    }

    /** The composer composing now on this (main) thread, or null outside composition. */
    public static l0_2 current() {
        return current;
    }

    /** The host whose content this composer composes. */
    public ComposeHost host() {
        return host;
    }

    // ---- a whole pass -------------------------------------------------------------------------------

    /**
     * Composes content (invoked as (composer, 0)) into root, the slot group kept between passes, whose
     * node is the applier's root; then tells remember observers and runs side effects.
     */
    public void compose(Group root, boolean first, x1_2 locals, kotlin.jvm.functions.Function2 content) {
        l0_2 previous = current;
        current = this;
        try {
            Frame frame = new Frame(null, root, first, 0L);
            frame.locals = locals;
            frame.nodeOwner = frame;
            if (root.nodeChildren == null) {
                root.nodeChildren = new ArrayList<>();
            }
            top = frame;
            sync();
            if (content != null) {
                content.invoke(this, 0);
            }
            endFrame();
        } finally {
            current = previous;
        }
        dispatchEffects();
    }

    /** Forgets everything root holds and removes its nodes: the composition is disposed. */
    public void dispose(Group root) {
        discard(root);
        if (root.nodeChildren != null && !root.nodeChildren.isEmpty()) {
            applier.h(0, root.nodeChildren.size());
            root.nodeChildren.clear();
        }
        root.children = new ArrayList<>();
        root.slots.clear();
        dispatchEffects();
    }

    private void dispatchEffects() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            ((RememberObserver) forgetting.get(i)).onForgotten();
        }
        forgetting.clear();
        List<Object> remembered = new ArrayList<>(remembering);
        remembering.clear();
        for (Object value : remembered) {
            ((RememberObserver) value).onRemembered();
        }
        List<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    private void sync() {
        S = top.inserting;
        T = top.hash;
        inserting = S;
        compoundKeyHash = T;
        compositionKey = T;
    }

    // ---- groups -------------------------------------------------------------------------------------

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = top;
        Group group = null;
        ArrayList<Group> old = parent.old;
        for (int i = 0; i < old.size(); i++) {
            Group candidate = old.get(i);
            if (candidate.key == key && candidate.isNode == isNode && java.util.Objects.equals(candidate.dataKey, dataKey)) {
                group = old.remove(i);
                break;
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key, dataKey, isNode);
        }
        parent.fresh.add(group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        Frame frame = new Frame(parent, group, inserting, hash);
        frame.locals = parent.locals;
        frame.nodeOwner = parent.nodeOwner;
        top = frame;
        sync();
    }

    private void endFrame() {
        Frame frame = top;
        for (Group gone : frame.old) {
            discard(gone);
        }
        frame.old.clear();
        frame.group.children = frame.fresh;
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forgetSlot(slots.remove(slots.size() - 1));
        }
        if (frame.nodeOwner == frame) {
            ArrayList<Object> children = frame.group.nodeChildren;
            if (children != null && children.size() > frame.nodeIndex) {
                applier.h(frame.nodeIndex, children.size() - frame.nodeIndex);
                while (children.size() > frame.nodeIndex) {
                    children.remove(children.size() - 1);
                }
            }
            if (frame.parent != null) {
                applier.j();
            }
        }
        if (frame.parent != null) {
            top = frame.parent;
            sync();
        }
    }

    private void discard(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            discard(group.children.get(i));
        }
    }

    private void forgetSlot(Object value) {
        if (value instanceof Remembered) {
            Object observer = ((Remembered) value).value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    /** The nodes directly under the groups (counting a node group as its one node). */
    private static int countNodes(Group group) {
        if (group.isNode) {
            return 1;
        }
        int count = 0;
        for (Group child : group.children) {
            count += countNodes(child);
        }
        return count;
    }

    /** startRestartGroup(key) */
    public l0_2 b0(int key) {
        startGroup(key, null, false);
        Group group = top.group;
        if (group.scope == null) {
            group.scope = new d2_2(host);
        }
        return this;
    }

    /** endRestartGroup(): the scope the composable stores its restart lambda in. */
    public d2_2 t() {
        d2_2 scope = top.group.scope;
        // Always returns the group's scope here, unlike ComposerImpl, which returns null when
        // nothing in the group read a state.
        endFrame();
        return scope;
    }

    /** startReplaceGroup(key) / startReplaceableGroup(key) */
    public void a0(int key) {
        startGroup(key, null, false);
    }

    /** startMovableGroup(key, dataKey): a group matched by its data key wherever it moved among its siblings. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    /** end(isNode): endNode() when true, endReplaceGroup() (any group) when false. */
    public void p(boolean isNode) {
        endFrame();
    }

    /** endReplaceGroup() */
    public void s() {
        endFrame();
    }

    /** endNode() */
    public void r() {
        endFrame();
    }

    /** skipToGroupEnd(): keeps the rest of the current group as it was. */
    public void V() {
        Frame frame = top;
        Frame owner = frame.nodeOwner;
        for (Group kept : frame.old) {
            frame.fresh.add(kept);
            owner.nodeIndex += countNodes(kept);
        }
        frame.old.clear();
        frame.slot = frame.group.slots.size();
    }

    /** shouldExecute(parametersChanged, flags): the stand-in never skips a body. */
    public boolean S(int flags, boolean parametersChanged) {
        return true;
    }

    /** startDefaults() */
    public void X() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    /** endDefaults() */
    public void q() {
        endFrame();
    }

    /** getDefaultsInvalid(): defaults are always worked out again. */
    public boolean B() {
        return true;
    }

    /** getInserting() */
    public boolean D() {
        return S;
    }

    // ---- slots --------------------------------------------------------------------------------------

    private Object nextSlot() {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            Object value = slots.get(frame.slot++);
            return value instanceof Remembered ? ((Remembered) value).value : value;
        }
        slots.add(n_2.a);
        frame.slot++;
        return n_2.a;
    }

    private void updateSlot(Object value, boolean remember) {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        Object stored = value;
        if (remember && value instanceof RememberObserver) {
            stored = new Remembered(value);
            remembering.add(value);
        }
        Object previous = slots.set(frame.slot - 1, stored);
        forgetSlot(previous);
    }

    /** rememberedValue(): the value remembered at this position, or b1.n_2.a. */
    public Object P() {
        return nextSlot();
    }

    /** updateRememberedValue(value) */
    public void k0(Object value) {
        updateSlot(value, true);
    }

    /** changed(Object): false only when the value at this position equals it; stores it. */
    public boolean f(Object value) {
        Object previous = nextSlot();
        if (previous == n_2.a || !java.util.Objects.equals(previous, value)) {
            updateSlot(value, false);
            return true;
        }
        return false;
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return f(value);
    }

    /** changedInstance(Object): false only when the very same instance is at this position. */
    public boolean h(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            updateSlot(value, false);
            return true;
        }
        return false;
    }

    /** changed(int) */
    public boolean d(int value) {
        return f(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return f(value);
    }

    // ---- nodes --------------------------------------------------------------------------------------

    /** startReusableNode() / startNode() */
    public void d0() {
        startGroup(NODE_KEY, null, true);
    }

    /** createNode(factory): makes the node and puts it in place under the current node. */
    public void k(kotlin.jvm.functions.Function0 factory) {
        Object node = factory.invoke();
        top.group.node = node;
        top.group.nodeChildren = new ArrayList<>();
        emitNode(node);
    }

    /** useNode(): the node of the current (kept) node group, moved into place if its place changed. */
    public void n0() {
        Object node = top.group.node;
        if (top.group.nodeChildren == null) {
            top.group.nodeChildren = new ArrayList<>();
        }
        emitNode(node);
    }

    private void emitNode(Object node) {
        Frame frame = top;
        Frame owner = frame.parent.nodeOwner;
        ArrayList<Object> siblings = owner.group.nodeChildren;
        int index = owner.nodeIndex++;
        int at = -1;
        for (int i = index; i < siblings.size(); i++) {
            if (siblings.get(i) == node) {
                at = i;
                break;
            }
        }
        // Nodes are inserted and moved through the applier right away, while composing, unlike
        // ComposerImpl, which records these changes and applies them only after the pass.
        if (at < 0) {
            siblings.add(index, node);
            applier.d(index, node);
        } else if (at != index) {
            siblings.remove(at);
            siblings.add(index, node);
            applier.f(at, index, 1);
        }
        frame.nodeOwner = frame;
        frame.nodeIndex = 0;
        applier.b(node);
    }

    /** The node being composed (the applier's current node). */
    public Object currentNode() {
        return applier.g();
    }

    /** apply(value, block): block(current node, value), as Updater.set does it. */
    public void apply(Object value, kotlin.jvm.functions.Function2 block) {
        block.invoke(applier.g(), value);
    }

    // ---- composition locals -------------------------------------------------------------------------

    /** consume(local) */
    public Object j(d3_2 local) {
        return top.locals.get(local);
    }

    /** currentCompositionLocalMap */
    public x1_2 l() {
        return top.locals;
    }

    /** currentCompositionLocalMap, under its CompositionLocalMap type. */
    public w_2 z() {
        return top.locals;
    }

    /** startProviders(values): the content up to endProviders() sees them. */
    public void startProviders(ProvidedValue[] values) {
        startGroup(PROVIDER_KEY, null, false);
        top.locals = top.locals.plus(values);
    }

    /** endProviders() */
    public void endProviders() {
        endFrame();
    }

    // ---- effects ------------------------------------------------------------------------------------

    /** recordSideEffect(effect): runs after this pass has been applied. */
    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }
}
