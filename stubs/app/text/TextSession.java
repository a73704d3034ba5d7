// Stand-in for the lazy layout prefetch scope (the item being prefetched) under a renamed name.
package app.text;

public class TextSession {
    public final int index;

    public TextSession(int index) {
        this.index = index;
    }
}
