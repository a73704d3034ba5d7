// Stand-in for foundation's floating text toolbar ActionMode.Callback2 under its build-specific name:
// it hands the action mode's events to its callback.
package m0;

public class m_2 extends android.view.ActionMode.Callback2 {
    public final d_2 callback;

    public m_2(d_2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        return callback.onCreate(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        // This stub always gives false without asking the callback, unlike Compose, which hands
        // this call on as well.
        return false;
    }

    @Override
    public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(android.view.ActionMode mode) {
        callback.onDestroy(mode);
    }
}
