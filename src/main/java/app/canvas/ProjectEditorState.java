/*
 * Holds the mutable state of one project editor surface, tied to a render item, a layout, a web
 * view and an asset handler. The constructor fixes these references and the owner and key strings.
 * It also creates a TicketLock whose queue is a fresh PendingState, and an empty visited set.
 * Every other field starts at its default (null or false) and is filled in later by other code.
 */
package app.canvas;

import app.resource.WebAssetHandler;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public class ProjectEditorState {
    public final ClippedFrameLayout options;
    public TimeoutRunnable activeNode;
    public boolean active;
    /**
     * The ticket lock gets its PendingState queue here, before the constructor returns, so the
     * queue is set before any other use.
     */
    public final TicketLock builder;
    public final String owner;
    public RenderItem current;
    public String label;
    public boolean dirty;
    public NativeHtmlPlacement endNode;
    public boolean expanded;
    public boolean focused;
    public PlacementRequest focusNode;
    public final String key;
    public TimeoutRunnable lastNode;
    public boolean closed;
    public PlacementRequest pending;
    public final RenderItem parent;
    /**
     * Boxed Booleans, so they start as null rather than false; code reading them must handle the
     * unset case.
     */
    public Boolean visible;
    public Boolean enabled;
    public LoadTimeoutRunnable rootNode;
    public LayoutChangeListener cursor;
    public boolean selected;
    public NativeHtmlPlacement startNode;
    public String title;
    public final CanvasWebView listener;
    public boolean locked;
    public final HashSet visited;
    public final WebAssetHandler store;

    public ProjectEditorState(RenderItem renderItem, String str, String str2, ClippedFrameLayout clippedFrameLayout, CanvasWebView canvasWebView, WebAssetHandler webAssetHandler) {
        // Only the owner is checked for null; the key and the references may be null.
        Intrinsics.checkNotNullParameter(str, "owner");
        this.parent = renderItem;
        this.owner = str;
        this.key = str2;
        this.options = clippedFrameLayout;
        this.listener = canvasWebView;
        this.store = webAssetHandler;
        TicketLock ticketLock = new TicketLock();
        ticketLock.queue = new PendingState();
        this.builder = ticketLock;
        // current starts at the initial item and may move later, while parent keeps the
        // original.
        this.current = renderItem;
        this.visited = new HashSet();
    }
}
