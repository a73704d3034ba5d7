// Stand-in for androidx.compose.runtime.internal.ComposableLambda under a renamed name (l1.f_2, the
// implementation, implements it).
package fields;

public interface FieldKey extends p9.e_2, p9.f_2, p9.g_2 {
}
