// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl under its
// build-specific name: the node of Modifier.pointerInput. Its handler runs when pointer events come;
// the stand-in's tree is driven by clicks and text entry, not pointer events, so none come.
package l2;

public class p0_2 extends r1.p_2 implements a0_2 {
    public Object[] keys;
    public androidx.compose.ui.input.pointer.PointerInputEventHandler handler;

    public p0_2(Object[] keys, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        this.keys = keys;
        this.handler = handler;
    }

    /** awaitPointerEventScope(block): waits for pointer events, which never come here; the caller stays suspended until cancelled. */
    public Object P0(p9.e_2 block, e9.c_2 continuation) {
        return f9.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public long getSize() {
        // This stub always gives zero, unlike Compose, which gives the node's measured size.
        return 0L;
    }

    @Override
    public s2.m2_2 getViewConfiguration() {
        return r2.l_2.x(this).F;
    }

    @Override
    public float b() {
        Object density = layoutNode == null ? null : r2.l_2.h(this, s2.i1_2.h);
        return density instanceof o3.c_2 d ? d.b() : 1f;
    }

    @Override
    public float getFontScale() {
        Object density = layoutNode == null ? null : r2.l_2.h(this, s2.i1_2.h);
        return density instanceof o3.c_2 d ? d.getFontScale() : 1f;
    }
}
