// Stand-in for androidx.compose.runtime.Anchor under its build-specific name: a group's location (a).
package e1;

public final class b_2 {
    public int a;

    public b_2(int location) {
        this.a = location;
    }
}
