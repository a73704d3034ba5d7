// Stand-in under its build-specific name for the wrapper R8 made around an i7.b_2 holder.
package i7;

public class a_2 {
    public final b_2 a;

    public a_2(b_2 holder) {
        this.a = holder;
    }
}
