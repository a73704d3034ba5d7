package app.canvas;

import app.resource.WebAssetHandler;
import app.runtime.Intrinsics;

import java.util.HashSet;

/**
 * Mutable per-editor state tied to a web view. The owner must be non-null; the key may be null.
 */
public final class ProjectEditorState {
    public final ClippedFrameLayout activity;
    public TimeoutRunnable activeNode;
    public boolean active;
    public final TicketLock builder;
    public final String owner;
    public RenderItem current;
    public String caption;
    public boolean dirty;
    public NativeHtmlPlacement endNode;
    public boolean expanded;
    public boolean focused;
    public PlacementRequest focusNode;
    public final String key;
    public TimeoutRunnable lastNode;
    public boolean loaded;
    public PlacementRequest pending;
    public final RenderItem questionId;
    public Boolean reportedState;
    public Boolean requestedState;
    public LoadTimeoutRunnable rootNode;
    public LayoutChangeListener scrollHistory;
    public boolean selected;
    public NativeHtmlPlacement startNode;
    public String title;
    public final CanvasWebView view;
    public boolean visible;
    public final HashSet visited;
    public final WebAssetHandler watchdog;

    public ProjectEditorState(RenderItem renderItem, String str, String str2, ClippedFrameLayout clippedFrameLayout, CanvasWebView canvasWebView, WebAssetHandler webAssetHandler) {
        Intrinsics.checkNotNullParameter(str, "owner");
        this.questionId = renderItem;
        this.owner = str;
        this.key = str2;
        this.activity = clippedFrameLayout;
        this.view = canvasWebView;
        this.watchdog = webAssetHandler;
        TicketLock ticketLock = new TicketLock();
        // The lock gets its own fresh PendingState queue before any use.
        ticketLock.queue = new PendingState();
        this.builder = ticketLock;
        // current starts at the initial item and may move later, while questionId keeps the
        // original.
        this.current = renderItem;
        this.visited = new HashSet();
    }
}
