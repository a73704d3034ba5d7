package app.canvas;

/** A result that reports a refusal with its reason (RejectedResult); it is one of the SessionState results. */
public interface ResultMarker extends SessionState {
}
