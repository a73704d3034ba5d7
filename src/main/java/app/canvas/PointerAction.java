package app.canvas;

/**
 * Constants keep declaration order, and ordinal() and values() follow it.
 */
public enum PointerAction {
    DOWN,
    MOVE,
    UP,
    HOVER,
    FINISH
}
