// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its build-specific name: a
// composable lambda (key, block). Invoked with a composer and the changed flags last, it composes the
// block in a restart group of its key; update(block) swaps the block a remembered lambda runs.
package l1;

public class f_2 implements p9.e_2, p9.f_2, p9.g_2, app.ui.graphics.FieldKey, composable.FieldKey, fields.FieldKey {
    public final int key;
    public final boolean tracked;
    private Object block;

    public f_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** update(block) */
    public void update(Object block) {
        // This only swaps the block, unlike Compose, whose update also invalidates the scopes that
        // read the lambda, so that they recompose with the new block.
        this.block = block;
    }

    public Object block() {
        return block;
    }

    /** The differentBits / sameBits of parameter slot for this lambda's own change check. */
    private int selfBits(b1.l0_2 composer, int slot) {
        return composer.f(this) ? (2 << (slot * 3 + 1)) : (1 << (slot * 3 + 1));
    }

    /** invoke(composer, changed) */
    @Override
    public Object e(Object composer, Object changed) {
        b1.l0_2 c = ((b1.l0_2) composer).b0(key);
        int dirty = (Integer) changed | selfBits(c, 0);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(c, dirty);
        c.t();
        return result;
    }

    /** invoke(p1, composer, changed) */
    @Override
    public Object c(Object p1, Object composer, Object changed) {
        b1.l0_2 c = ((b1.l0_2) composer).b0(key);
        int dirty = (Integer) changed | selfBits(c, 1);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(p1, c, dirty);
        c.t();
        return result;
    }

    /** invoke(p1, p2, composer, changed) */
    @Override
    public Object l(Object p1, Object p2, Object composer, Object changed) {
        b1.l0_2 c = ((b1.l0_2) composer).b0(key);
        int dirty = (Integer) changed | selfBits(c, 2);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, dirty);
        c.t();
        return result;
    }

    /** invoke(p1, p2, p3, composer, changed) */
    public Object render(Object p1, Object p2, Object p3, Object composer, int changed) {
        b1.l0_2 c = ((b1.l0_2) composer).b0(key);
        int dirty = changed | selfBits(c, 3);
        Object result = ((kotlin.jvm.functions.Function5) block).invoke(p1, p2, p3, c, dirty);
        c.t();
        return result;
    }
}
