/*
 * Intercepts system back for an activity. While the callback is registered and enabled, the
 * dispatcher calls handleOnBackPressed instead of the default back behaviour. This handler
 * finishes the owner, which it casts to the editor activity for every kind.
 */
package app.activity;

import androidx.activity.OnBackPressedCallback;

import com.dalreto.canvas.CanvasEditorActivity;

/**
 * The system back handlers the activities add to their OnBackPressedDispatcher; kind says which.
 * Each is enabled from the start.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        // Kind 2: system back in the editor closes it, as the on-screen back button does.
        ((CanvasEditorActivity) this.owner).finish();
    }
}
