// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback under its build-specific name
// (c = onCloseMenu, h = onOpenSubMenu).
package k;

public interface n_2 {
    void c(i menu, boolean allMenusAreClosing);

    boolean h(i subMenu);
}
