// Stand-in under its build-specific name for a single-value holder R8 merged from several classes (c).
package f8;

public class h_2 {
    public Object c;
    // nview: the vector-pen session state ConnectionPool keeps in it: b the session is finishing, d its open contact.
    public boolean b;
    public Object d;

    public h_2(Object value) {
        this.c = value;
    }
}
