/*
 * Two filters for a note list, Recent and Notes, set by SelectSourceAction.
 */
package app.canvas;

public enum NoteListFilter {
    Recent,
    Notes
}
