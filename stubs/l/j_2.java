// Stand-in for androidx.appcompat.widget.ActionMenuPresenter under its build-specific name (h = its
// menu, j = the presenter callback).
package l;

public class j_2 {
    public k.i h;
    public k.n_2 j;
}
