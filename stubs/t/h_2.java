// Stand-in for the pointer-input state foundation's combined-clickable node hands to its gesture
// detector under its build-specific name.
package t;

public class h_2 {
    public x.i a;

    public h_2() {
    }
}
