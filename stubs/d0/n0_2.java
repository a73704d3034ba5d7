// Stand-in for the lazy layout's pinnable item (found in a node traversal) under its build-specific name.
package d0;

public class n0_2 extends i0_2 {
    public final Object key;

    public n0_2(Object key) {
        this.key = key;
    }
}
