// Stand-in under its build-specific name for the appcompat object app.ui.ViewHelper (kind 26) builds
// around an ActionMenuView (l.z_2); no caller goes further than building it.
package s4;

public class g_2 {
    public final Object a;

    public g_2(Object menuView) {
        this.a = menuView;
    }
}
