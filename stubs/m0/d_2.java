// Stand-in for foundation's text toolbar action-mode callback under its build-specific name.
package m0;

public class d_2 {
    public boolean onCreate(android.view.ActionMode mode, android.view.Menu menu) {
        // This stub adds no menu items, unlike Compose, which adds copy, paste, cut and select
        // all.
        return true;
    }

    public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
        return false;
    }

    public void onDestroy(android.view.ActionMode mode) {
    }
}
