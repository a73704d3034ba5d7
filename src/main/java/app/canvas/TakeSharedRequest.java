/*
 * Holds the request's id, stored as given and null included, and returns it through
 * Identifiable.getId.
 */
package app.canvas;

/**
 * The canvasShare takeShared request: hand the page the images shared into the app. Only the id,
 * which may be null, comes with it.
 */
public final class TakeSharedRequest implements Identifiable {
    public final Object id;

    public TakeSharedRequest(Object id) {
        this.id = id;
    }

    @Override
    public final Object getId() {
        return this.id;
    }
}
