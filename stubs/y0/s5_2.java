// Stand-in for material3 slider's press handler under its build-specific name (nothing presses under
// the stand-in host).
package y0;

public class s5_2 {
    public final v5_2 state;

    public s5_2(v5_2 state, e9.c_2 completion) {
        this.state = state;
    }
}
