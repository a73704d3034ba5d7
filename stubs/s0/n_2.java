// Stand-in for foundation's cursor-handle offset provider under its build-specific name: a() gives the
// function that answers the handle's position.
package s0;

public class n_2 {
    public final p9.a_2 position;

    public n_2(p9.a_2 position) {
        this.position = position;
    }

    public p9.a_2 a() {
        return position;
    }
}
