package app.canvas;

/**
 * Plain mutable holder with no locking. Fields start as false, false and 0.
 */
public final class SyncFlags {
    public boolean dirty;
    public boolean saving;
    public int retryCount;
}
