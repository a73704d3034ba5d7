// Stand-in for kotlinx.coroutines.NodeList (the list of a job's completion handlers) under its
// build-specific name.
package aa;

public class m1_2 extends fa.j_2 implements y0_2 {
    @Override
    public boolean b() {
        return true;
    }

    @Override
    public m1_2 d() {
        return this;
    }

    @Override
    public String toString() {
        return "List{Active}";
    }
}
