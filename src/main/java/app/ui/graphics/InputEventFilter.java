/*
 * Pointer and key event hooks that both default to returning false.
 */
package app.ui.graphics;

public interface InputEventFilter {

    default boolean filterPointerEvent(l2.w_2 event) {
        return false;
    }

    default boolean filterKeyEvent(i2.b_2 event) {
        return false;
    }
}
