// Stand-in for build-specific merged classes under the name j6.e_2 (kind says which; g and h are
// its two values). Kind 5 is a link of a singly linked history (g = the next older link, h = the
// entry). Kind 8 is Compose's Saver(save = g, restore = h), whose members the runtime owner adds.
package j6;

public class e_2 {
    public final int kind;
    public Object g;
    public Object h;

    public e_2(int kind, Object g, Object h) {
        this.kind = kind;
        this.g = g;
        this.h = h;
    }

    /** Kind 5: the next older link (g). */
    public Object getNext() {
        return g;
    }

    /** Kind 5: the entry (h). */
    public Object getValue() {
        return h;
    }
}
