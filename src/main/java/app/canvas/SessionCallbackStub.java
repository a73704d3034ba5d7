package app.canvas;

/**
 * Merged one-argument lambdas picked by kind. Kind 6 formats a digest byte as two lowercase hex
 * digits (ThemeLoader joins them into the SHA-256 it compares with the manifest). Kinds 13
 * (IoCoroutine's pipeline filter) and 15 (FontEditorSheetContent's semantics block) are their
 * callers' owners' to add.
 */
public final class SessionCallbackStub implements p9.c_2 {
    public final int kind;

    public SessionCallbackStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object arg) {
        switch (this.kind) {
            case 4:
                // The HTML host view's reset when AndroidView reuses it: nothing to undo, the next
                // update applies the state again.
                return a9.q_2.a;
            case 6:
                return String.format("%02x", Byte.valueOf((Byte) arg));
            default:
                throw new UnsupportedOperationException("SessionCallbackStub kind " + this.kind);
        }
    }
}
