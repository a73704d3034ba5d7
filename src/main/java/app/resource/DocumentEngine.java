/*
 * Holds the context, the session store, a CanvasEngine and six more collaborators in final fields;
 * three arrive as DoubleCheckProviders and the rest as objects made before this one.
 */
package app.resource;

import android.content.Context;

import app.oblanex.DoubleCheckProvider;

/** The asset-pack engine ComponentFactory mode 0 builds: its context and dependencies, some lazy. */
public final class DocumentEngine {
    public final Context context;
    public final SessionStore sessionStore;
    public final CanvasEngine canvasEngine;
    public final DoubleCheckProvider trackerProvider;
    public final ResourceOwner resourceOwner;
    public final RenderState renderState;
    public final DoubleCheckProvider tagProvider;
    public final DoubleCheckProvider parentProvider;
    public final ResourceHolder resourceHolder;

    /**
     * Stored as given with no checks; nothing here requires sessionStore to be the same store
     * canvasEngine holds.
     */
    public DocumentEngine(Context context, SessionStore sessionStore, CanvasEngine canvasEngine, DoubleCheckProvider trackerProvider, ResourceOwner resourceOwner, RenderState renderState, DoubleCheckProvider tagProvider, DoubleCheckProvider parentProvider, ResourceHolder resourceHolder) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.canvasEngine = canvasEngine;
        this.trackerProvider = trackerProvider;
        this.resourceOwner = resourceOwner;
        this.renderState = renderState;
        this.tagProvider = tagProvider;
        this.parentProvider = parentProvider;
        this.resourceHolder = resourceHolder;
    }
}
