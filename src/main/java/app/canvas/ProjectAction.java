package app.canvas;

/**
 * Five actions a project can be offered.
 */
public enum ProjectAction {
    Delete,
    Favorite,
    Duplicate,
    ShareLink,
    Rename,
}
