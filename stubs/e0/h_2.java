// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode under its
// build-specific name: the scrolling node it asks (t).
package e0;

public class h_2 extends r1.p_2 {
    public v.h_2 t;

    /** The rect to bring into view for a child: the one its provider gives, in this node's coordinates. */
    public static x1.c_2 P0(h_2 node, Object childCoordinates, Object boundsProvider) {
        // The provider's rect is returned untranslated, because node and childCoordinates are
        // never used. The library shifts the rect from the child's coordinates into this node's.
        if (boundsProvider instanceof kotlin.jvm.functions.Function0 provider) {
            Object rect = provider.invoke();
            return rect instanceof x1.c_2 r ? r : null;
        }
        return null;
    }
}
