/*
 * Gives NativeInputOwner a second name, passing the document generation, revision and page through
 * unchanged.
 */
package app.canvas;

/** The view's and the draft's name for a NativeInputOwner. */
public final class ChangeToken extends NativeInputOwner {
    public ChangeToken(long documentGeneration, long revision, String page) {
        super(documentGeneration, revision, page);
    }
}
