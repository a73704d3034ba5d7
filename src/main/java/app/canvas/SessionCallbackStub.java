/*
 * Dispatches on a kind fixed at construction to one of four unrelated callbacks; each casts its
 * argument to the type its caller passes, so a wrong pairing fails with ClassCastException.
 */
package app.canvas;

/**
 * Merged one-argument lambdas picked by kind. Kind 6 formats a digest byte as two lowercase hex
 * digits (ThemeLoader joins them into the SHA-256 it compares with the manifest); kind 4 is the
 * HTML host view's AndroidView reset and kind 15 the text sheet's field semantics (FontEditorSheetContent).
 * Kind 13 is the local canvas store scan's file filter (IoCoroutine kind 0).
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
            case 15:
                // The text sheet's text field (FontEditorSheetContent): read as the text's content.
                z2.v_2.b((z2.x_2) arg, "文字内容");
                return a9.q_2.a;
            case 13: {
                // The local canvas store's scan (IoCoroutine kind 0): only the documents' own
                // .json files are read; .new/.bak leftovers of a write and folders are passed over.
                java.io.File file = (java.io.File) arg;
                // endsWith is case-sensitive, so a file ending in ".JSON" is skipped as well.
                return file.isFile() && file.getName().endsWith(".json");
            }
            case 6:
                // %02x pads to two digits, and a negative byte prints as its unsigned value:
                // (byte) -1 gives "ff", and 10 gives "0a".
                return String.format("%02x", Byte.valueOf((Byte) arg));
            default:
                // Any kind not listed throws; no case falls through to another.
                throw new UnsupportedOperationException("SessionCallbackStub kind " + this.kind);
        }
    }
}
