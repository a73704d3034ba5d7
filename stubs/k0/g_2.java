// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuSession under its
// build-specific name: a shown text context menu; close() closes it (onClose tells whoever shows it).
// The Kotlin files call it MenuState.
package k0;

public class g_2 {
    private final Runnable onClose;
    private boolean open = true;

    public g_2(Runnable onClose) {
        this.onClose = onClose;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        if (open) {
            open = false;
            if (onClose != null) {
                onClose.run();
            }
        }
    }
}
