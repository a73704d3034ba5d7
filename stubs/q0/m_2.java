// Stand-in under its build-specific name for a two-value holder R8 merged from several classes (the
// input method manager's view and lazy service, and holders of counters the app keeps): g and h.
package q0;

public class m_2 {
    public Object g;
    public Object h;

    public m_2(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
