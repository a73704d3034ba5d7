// Stand-in for an R8-merged class under its build-specific name. Field g is what it holds: the context
// for emoji2's font loading, or the draw context of Compose's DrawTransform (whose members F translate
// and z rotate belong to the graphics stand-in's owner).
package l7;

public class i {
    public Object g;

    /** DrawTransform.translate(left, top) on the draw context in g. */
    public void F(float left, float top) {
        ((j6.m_2) g).o().l(left, top);
    }

    /** DrawTransform.rotate(degrees, pivot): pivot packs x (high) and y (low) float bits. */
    public void z(float degrees, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        y1.AndroidCanvas canvas = ((j6.m_2) g).o();
        canvas.l(x, y);
        canvas.f(degrees);
        canvas.l(-x, -y);
    }
}
