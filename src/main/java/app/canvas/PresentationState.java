/*
 * Six lifecycle states of a presentation, running from Presented to Retired.
 */
package app.canvas;

public enum PresentationState {
    Presented,
    WorkPending,
    Retryable,
    Suspended,
    Failed,
    Retired;
}
