/*
 * Enumerates the three results a record attempt can report.
 */
package app.canvas;

public enum RecordOutcome {
    RECORDED,
    DUPLICATE,
    REJECTED
}
