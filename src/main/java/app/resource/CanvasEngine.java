/*
 * Plain holder: the constructor stores nine collaborators in final fields and does nothing else,
 * so every field is set once and never changes; trackerProvider is the one dependency supplied
 * through a DoubleCheckProvider.
 */
package app.resource;

import app.oblanex.DoubleCheckProvider;

/** The asset-pack engine ComponentFactory mode 1 builds: the session store and its dependencies. */
public final class CanvasEngine {
    public final SessionStore sessionStore;
    public final DoubleCheckProvider trackerProvider;
    public final ListenerSet listenerSet;
    public final FrameClock frameClock;
    public final InputRouter inputRouter;
    public final LayerStack layerStack;
    public final ToolSet toolSet;
    public final ViewState viewState;
    public final ResourceSet resourceSet;

    /**
     * Arguments are stored as given, with no null checks, so a missing dependency only shows where
     * its field is used.
     */
    public CanvasEngine(SessionStore sessionStore, DoubleCheckProvider trackerProvider, ListenerSet listenerSet, FrameClock frameClock, InputRouter inputRouter, LayerStack layerStack, ToolSet toolSet, ViewState viewState, ResourceSet resourceSet) {
        this.sessionStore = sessionStore;
        this.trackerProvider = trackerProvider;
        this.listenerSet = listenerSet;
        this.frameClock = frameClock;
        this.inputRouter = inputRouter;
        this.layerStack = layerStack;
        this.toolSet = toolSet;
        this.viewState = viewState;
        this.resourceSet = resourceSet;
    }
}
