// Stand-in for foundation's LegacyTextFieldState (the part that decides whether the field shows
// selection highlight: hasFocus (s) and showing the cursor handle (t)) under its build-specific name.
package h0;

public class q0_2 {
    public final b1.t1_2 s = new b1.t1_2(Boolean.FALSE, null);
    public final b1.t1_2 t = new b1.t1_2(Boolean.FALSE, null);
    public s1_2 layoutResult;

    /** The current layout result. */
    public s1_2 d() {
        return layoutResult;
    }
}
