package app.suspend;

/** An input event an app.action.Applicable is asked about. */
public interface InputEvent {
}
