// Stand-in under its build-specific name for a composition-local value holder i7.a_2 wraps.
package i7;

public class b_2 {
    public Object value;
}
