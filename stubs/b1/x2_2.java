// Stand-in for a frame-time state record under its build-specific name: c is the start time in nanos
// (Long.MIN_VALUE while unset).
package b1;

public class x2_2 extends p1.k_2 {
    public long c = Long.MIN_VALUE;
}
