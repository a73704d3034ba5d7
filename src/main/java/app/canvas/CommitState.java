/*
 * Four commit states, with ordinals running from ACTIVE at 0 to COMMITTED at 3.
 */
package app.canvas;

public enum CommitState {
    ACTIVE,
    CANCELLED,
    COMMITTING,
    COMMITTED
}
