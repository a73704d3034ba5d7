package app.resource;

/**
 * A dependency of ExtractionWorkScheduler, only passed through it: nothing in this build makes or
 * reads one.
 */
public final class DownloadState {
}
