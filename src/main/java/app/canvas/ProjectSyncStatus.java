/*
 * Project-list sync states; statusText switches on ordinal, so declaration order matters.
 */
package app.canvas;

public enum ProjectSyncStatus {
    Refreshing,
    Current,
    Cached,
    Unavailable;

    ProjectSyncStatus() {
    }
}
