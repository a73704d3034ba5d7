// Stand-in for build-specific merged classes under the name j6.c_2. Made with one value it is an
// identity token owned by g (the app's pointer/contact tokens, compared by reference); kind 12 is
// androidx.compose.ui's ContentCaptureSessionCompat (g = the platform session, h = its view), whose
// members the ui owner adds.
package j6;

public class c_2 {
    public final int kind;
    public final Object g;
    public final Object h;

    public c_2(Object g) {
        this(0, g, null);
    }

    public c_2(int kind, Object g, Object h) {
        this.kind = kind;
        this.g = g;
        this.h = h;
    }
}
