// Stand-in for Compose ui's EmojiCompat InitCallback (DefaultImpl's: sets the load state when the
// emoji font has loaded) under its build-specific name. The EmojiCompat stand-in (q4.i) never loads a
// font, so it only keeps the callback, and the state stays false.
package k3;

public final class f_2 {
    public final b1.t1_2 a;
    public final Object b;

    public f_2(b1.t1_2 loaded, Object owner) {
        this.a = loaded;
        this.b = owner;
    }
}
