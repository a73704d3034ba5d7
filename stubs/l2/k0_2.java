// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its build-specific name.
package l2;

public final class k0_2 {
    private k0_2() {
    }

    /** Modifier.pointerInput(key1, block) */
    public static r1.q_2 a(r1.q_2 modifier, Object key1, androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
        return modifier.then(new PointerInputElement(new Object[] {key1}, block));
    }

    /** Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement. */
    public static final class PointerInputElement extends r2.x0_2 {
        public final Object[] keys;
        public final androidx.compose.ui.input.pointer.PointerInputEventHandler block;

        public PointerInputElement(Object[] keys, androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
            this.keys = keys;
            this.block = block;
        }

        @Override
        public r1.p_2 d() {
            return new p0_2(keys, block);
        }

        @Override
        public void f(r1.p_2 node) {
            p0_2 pointerNode = (p0_2) node;
            // This only swaps the keys and the handler, unlike Compose, whose node cancels its
            // running handler when they change so that the new one starts afresh.
            pointerNode.keys = keys;
            pointerNode.handler = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PointerInputElement e && java.util.Arrays.equals(e.keys, keys) && e.block == block;
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(keys) * 31 + System.identityHashCode(block);
        }
    }
}
