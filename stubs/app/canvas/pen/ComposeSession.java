// Stand-in for androidx.compose.runtime.Composer under a renamed name, with its readable members; the
// composer is b1.l0_2, which extends this (and app.canvas.pen.Composer extends that), and each member is
// the matching short-named one there.
package app.canvas.pen;

import b1.l0_2;

public abstract class ComposeSession {
    /** getInserting() (kept equal to b1.l0_2.S) */
    public boolean inserting;
    /** getCompoundKeyHash() (kept equal to b1.l0_2.T) */
    public long compoundKeyHash;
    /** the compound key hash again, under the name other call sites use */
    public long compositionKey;

    private l0_2 self() {
        return (l0_2) this;
    }

    public ComposeSession startRestartGroup(int key) {
        return self().b0(key);
    }

    public ScopeUpdate endRestartGroup() {
        return self().t();
    }

    public void startReplaceableGroup(int key) {
        self().a0(key);
    }

    public void endReplaceableGroup() {
        self().s();
    }

    public void startReplaceGroup(int key) {
        self().a0(key);
    }

    public void endReplaceGroup() {
        self().s();
    }

    /** end(isNode): the callers pass true after a node's content, false after a group's. */
    public void endReplaceGroup(boolean isNode) {
        self().p(isNode);
    }

    /** Where the callers use this name they follow it with createNode/useNode: it starts the node group. */
    public void startDefaults() {
        self().d0();
    }

    public void startNode() {
        self().d0();
    }

    public void startReusableNode() {
        self().d0();
    }

    public void createNode(kotlin.jvm.functions.Function0 factory) {
        self().k(factory);
    }

    public void useNode() {
        self().n0();
    }

    public void endNode() {
        self().r();
    }

    public void endNode(boolean isNode) {
        self().p(isNode);
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return self().S(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return self().S(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        self().V();
    }

    public void skipCurrentGroup() {
        self().V();
    }

    public void skipToCurrentGroup() {
        self().V();
    }

    public boolean changed(Object value) {
        return self().f(value);
    }

    public boolean changed(boolean value) {
        return self().g(value);
    }

    public boolean changed(int value) {
        return self().d(value);
    }

    public boolean changed(long value) {
        return self().e(value);
    }

    public boolean changed(float value) {
        return self().f(value);
    }

    public boolean changed(double value) {
        return self().f(value);
    }

    public boolean changedInstance(Object value) {
        return self().h(value);
    }

    public Object rememberedValue() {
        return self().P();
    }

    public void updateRememberedValue(Object value) {
        self().k0(value);
    }

    public Object consume(b1.d3_2 local) {
        return self().j(local);
    }

    public CompositionContext currentCompositionLocalMap() {
        return self().l();
    }

    public CompositionContext currentCompositionContext() {
        return self().l();
    }

    public CompositionContext compositionContext() {
        return self().l();
    }
}
