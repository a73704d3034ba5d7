/*
 * Lists four input tool kinds: touch, pen, eraser and mouse.
 */
package app.canvas;

public enum ToolType {
    TOUCH,
    PEN,
    ERASER,
    MOUSE
}
