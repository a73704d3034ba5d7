/*
 * Five capture stages, declared in ordinal order from CAPTURED to RETIRED.
 */
package app.canvas;

public enum CaptureStage {
    CAPTURED,
    STARTED,
    FAILED,
    COMMITTED,
    RETIRED
}
