/*
 * Seven touch-event kinds, from DOWN to CANCEL, plus OTHER.
 */
package app.canvas;

public enum TouchAction {
    DOWN,
    MOVE,
    UP,
    POINTER_DOWN,
    POINTER_UP,
    CANCEL,
    OTHER
}
