// Stand-in for androidx.compose.runtime.internal.ComposableLambda under a renamed name (l1.f_2, the
// implementation, implements it).
package fields;

public interface FieldKey extends p9.e_2, p9.f_2, p9.g_2 {
    /** invoke(p1, p2, p3, composer, changed) */
    Object render(Object p1, Object p2, Object p3, Object composer, int changed);
}
