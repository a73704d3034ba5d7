// Stand-in for androidx.compose.runtime.KeyInfo under its build-specific name: a group's key (a), its
// object key (b), its location (c), node count (d) and index among its siblings (e).
package e1;

public final class e_2 {
    public final int a;
    public final Object b;
    public final int c;
    public final int d;
    public final int e;

    public e_2(int key, Object objectKey, int location, int nodes, int index) {
        this.a = key;
        this.b = objectKey;
        this.c = location;
        this.d = nodes;
        this.e = index;
    }
}
