/*
 * Holds one params object in a public field that can be reassigned, and does nothing with it
 * itself.
 */
package app.canvas.pen;

/** A host whose params (an app.params.ParamsHolder) give the streams TaggedHolder kind 8 wraps. */
public class ContentHost {
    public Object params;

    public ContentHost(Object params) {
        this.params = params;
    }
}
