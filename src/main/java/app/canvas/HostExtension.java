package app.canvas;

/** An extension point of the canvas view (WebViewHost.extension); nothing sets or reads one in this app. */
public final class HostExtension {
}
