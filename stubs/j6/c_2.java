// Stand-in for build-specific merged classes under the name j6.c_2. Made with one value it is an
// identity token owned by g (the app's pointer/contact tokens, compared by reference) carrying the
// id of the node it makes in h; kind 12 is
// androidx.compose.ui's ContentCaptureSessionCompat (g = the platform session, h = its view), whose
// members the ui owner adds.
package j6;

public class c_2 {
    public final int kind;
    public final Object g;
    public final Object h;

    /**
     * The vector pen's contact token (ConnectionPool.startContact) owned by the viewport g; h is the
     * id of the node its path becomes (PenInputLambda sends it as beginVectorPen's nodeId and
     * selects it on commit), fresh for each token.
     */
    public c_2(Object g) {
        this(0, g, java.util.UUID.randomUUID().toString());
    }

    public c_2(int kind, Object g, Object h) {
        this.kind = kind;
        this.g = g;
        this.h = h;
    }
}
