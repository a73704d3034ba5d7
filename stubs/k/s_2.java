// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder under its build-specific name (v = the
// parent menu; its root is the parent's root).
package k;

public class s_2 extends i {
    public final i v;

    public s_2(i v) {
        this.v = v;
    }

    @Override
    public i j() {
        return this.v.j();
    }
}
