/*
 * Lists four theme choices; LazyColumnContent passes the selected one to an item.
 */
package app.canvas;

public enum CanvasTheme {
    SYSTEM,
    PAPER,
    GRAPHITE,
    MOSS
}
