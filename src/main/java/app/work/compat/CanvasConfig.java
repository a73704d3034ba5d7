/*
 * One mutable class behind five constructors: the editor WebView's asset loader, a pinch handoff,
 * a camera fit attempt read through the FitAttempt accessors, a select-tool request and an HTML
 * presentation. Each constructor sets only its own fields, and every other field stays null or
 * false.
 */
package app.work.compat;

import android.net.Uri;

import app.ui.graphics.WebAssetHandler;
import app.web.DomainRoute;
import app.web.ResourceResolver;


import java.util.ArrayList;

/**
 * One holder class for several small records; each constructor fills the fields its callers read,
 * and the fields are typed Object and read with casts.
 */
public final class CanvasConfig implements app.gesture.GestureTracker.FitAttempt {
    /** The editor's local asset origin: CanvasWebViewClient hands https GETs on its host to resolver. */
    public Object baseUri;
    /** A v5.c_2 (WebViewAssetLoader) serving the APK's assets/<path> on baseUri's host. */
    public Object resolver;

    /**
     * The editor WebView's asset loader: every https path on the loader's own domain (the
     * WebViewAssetLoader default, which never reaches the network) is read from the APK's assets.
     */
    public CanvasConfig(android.app.Activity activity) {
        // Only the authority goes into the route; the parsed Uri itself is kept in baseUri.
        Uri base = Uri.parse("https://appassets.androidplatform.net");
        this.baseUri = base;
        ArrayList<DomainRoute> routes = new ArrayList<>();
        // The assets handler reads the activity from the target of its own target.
        routes.add(new DomainRoute(base.getAuthority(), new WebAssetHandler(new WebAssetHandler(activity))));
        this.resolver = new ResourceResolver(routes);
    }

    // nview: the native canvas view's records.
    /** A waiting pinch's handoff: the camera owner, camera snapshot and tool it was opened with. */
    public Object params;
    public Object camera;
    public Object tool;
    /** An initial camera fit attempt: the pending fit (a HeaderReader), the owner and camera it was made for. */
    public Object pending;
    public Object owner;
    public Object snapshot;
    /** A select-tool request: its gesture (ComponentFactory), press and current endpoints, resolution, and flags. */
    public Object component;
    public Object endpoint;
    public Object otherEndpoint;
    public Object resolution;
    /**
     * active and committed are false on every instance except the select-tool request, which
     * starts with active set.
     */
    public boolean active;
    public boolean committed;

    /** A pinch handoff (kind 16): params is the NativeCameraOwner, camera the NativeCameraSnapshot, tool the tool name. */
    public CanvasConfig(Object params, Object camera, Object tool, int kind) {
        // kind is not stored; it only selects this constructor over the three-argument fit
        // attempt, which fills pending, owner and snapshot instead.
        this.params = params;
        this.camera = camera;
        this.tool = tool;
    }

    /** An initial camera fit attempt. */
    public CanvasConfig(Object pending, Object owner, Object snapshot) {
        this.pending = pending;
        this.owner = owner;
        this.snapshot = snapshot;
    }

    // The fit attempt as GestureTracker reads it.
    @Override
    public Object pending() {
        // These accessors return the fields the three-argument constructor sets; on any other
        // instance they return null.
        return pending;
    }

    @Override
    public Object owner() {
        return owner;
    }

    @Override
    public Object snapshot() {
        return snapshot;
    }

    /** A select-tool request of gesture starting at the press endpoint. */
    public CanvasConfig(Object component, Object endpoint) {
        this.component = component;
        this.endpoint = endpoint;
        // Both endpoints start at the press point, so a new request is a zero-length selection;
        // active starts true and committed false.
        this.otherEndpoint = endpoint;
        this.active = true;
    }

    // html: the HTML presentation of a page (HtmlHostState.presentation, LoadingView.setContent).
    /** The presentation's owner key (a String): LoadingView's config id, the owner its status reports name. */
    public Object id;
    /** The slots to present (a List of RenderItem), in z-order, the last on top. */
    public Object slots;

    /** An HTML presentation: its owner key and its slots. */
    public CanvasConfig(String id, java.util.List slots) {
        this.id = id;
        // slots is kept as given, not copied, so later changes to the caller's list show through.
        this.slots = slots;
    }
}
