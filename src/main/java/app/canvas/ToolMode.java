/*
 * Enumerates five editing tool modes: none, drag, marquee, text editing and path editing.
 */
package app.canvas;

public enum ToolMode {
    NONE,
    DRAG,
    MARQUEE,
    EDIT_TEXT,
    EDIT_PATH
}
