// Stand-in for androidx.appcompat.view.menu.MenuBuilder under its build-specific name (j =
// getRootMenu, c = close). Appcompat's menus are not part of this build; a menu here is only its
// place in the menu tree.
package k;

public class i {
    public boolean closed;

    public i j() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
        // Presenters aren't told, unlike the library.
        this.closed = true;
    }
}
