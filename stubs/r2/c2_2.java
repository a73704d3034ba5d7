// Stand-in for androidx.compose.ui.node.UiApplier under its build-specific name: the applier of a
// tree of layout nodes (f0_2). The runtime changes the tree only through it.
package r2;

import java.util.ArrayList;
import java.util.List;

public class c2_2 implements b1.a_2 {
    public final f0_2 root;
    private final List<f0_2> stack = new ArrayList<>();
    private f0_2 current;

    public c2_2(f0_2 root) {
        this.root = root;
        this.current = root;
    }

    /** insertTopDown: the tree is built bottom-up (d), as UiApplier does. */
    @Override
    public void a(int index, Object node) {
    }

    /** down */
    @Override
    public void b(Object node) {
        stack.add(current);
        current = (f0_2) node;
    }

    /** clear */
    @Override
    public void c() {
        stack.clear();
        current = root;
        root.removeAll();
    }

    /** insertBottomUp */
    @Override
    public void d(int index, Object node) {
        current.insertAt(index, (f0_2) node);
    }

    /** move */
    @Override
    public void f(int from, int to, int count) {
        current.move(from, to, count);
    }

    /** current */
    @Override
    public Object g() {
        return current;
    }

    /** remove */
    @Override
    public void h(int index, int count) {
        current.removeAt(index, count);
    }

    /** apply */
    @Override
    public void i(Object value, p9.e_2 block) {
        block.e(current, value);
    }

    /** up */
    @Override
    public void j() {
        current = stack.remove(stack.size() - 1);
    }
}
