/*
 * Publishes the open NativeDocumentRef through a volatile field, so every thread reads the latest
 * one.
 */
package app.canvas;

/** The session's open document: null until the first document opens. */
public final class DocumentHolder {
    private volatile NativeDocumentRef value;

    public NativeDocumentRef getValue() {
        return this.value;
    }

    public void setValue(NativeDocumentRef value) {
        this.value = value;
    }

    /** The open document's identity, or null. */
    public String currentId() {
        // The field is read once into a local, so a concurrent setValue cannot slip in between the
        // null check and the identity read.
        NativeDocumentRef ref = this.value;
        return ref != null ? ref.identity : null;
    }
}
