// Stand-in for a PathNode (e2.m_2) under a renamed name.
package vector;

public class LineTo extends e2.m_2 {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
