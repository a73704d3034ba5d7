// Stand-in for androidx.compose.runtime.CompositionLocalMap under its build-specific name: the locals in
// effect where a node is composed (b1.x1_2 is the map the composer keeps).
package b1;

public interface w_2 {
    /** The value provided for local here, or the local's default. */
    Object get(d3_2 local);
}
