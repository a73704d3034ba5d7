// Stand-in for kotlinx.coroutines.internal.Removed (the mark a removed list node leaves as the next
// link of its predecessor) under its build-specific name: a is the node that follows.
package fa;

public final class o_2 {
    public final j_2 a;

    public o_2(j_2 a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Removed[" + a + ']';
    }
}
