/*
 * Two-value enum whose constants are ACTIVE and PENDING.
 */
package app.canvas;

public enum ActivityState {
    ACTIVE,
    PENDING;

    ActivityState() {
    }
}
