// Stand-in for androidx.compose.runtime.Applier under its build-specific name. The composer (b1.l0_2)
// keeps the applier's current node in step with the node groups it composes: b(node) = down, j() = up;
// it inserts with d(index, node) (insertBottomUp) and never calls a (insertTopDown).
package b1;

public interface a_2 {
    /** insertTopDown(index, node) */
    void a(int index, Object node);

    /** down(node): node becomes the current node. */
    void b(Object node);

    /** clear() */
    void c();

    /** insertBottomUp(index, node): node becomes the index-th child of the current node. */
    void d(int index, Object node);

    /** move(from, to, count) among the current node's children. */
    void f(int from, int to, int count);

    /** current node */
    Object g();

    /** remove(index, count) from the current node's children. */
    void h(int index, int count);

    /** apply(block, value): block(current, value). */
    void i(Object value, p9.e_2 block);

    /** up(): the parent of the current node becomes current again. */
    void j();
}
