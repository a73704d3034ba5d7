package app.canvas;

/**
 * Declaration order sets ordinal(), so reordering changes ordinal values.
 */
public enum ProjectAction {
    Rename,
    Favorite,
    Duplicate,
    ShareLink,
    Delete,
}
