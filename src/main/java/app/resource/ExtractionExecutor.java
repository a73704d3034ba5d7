package app.resource;

/**
 * A dependency of ExtractionWorkScheduler, only passed through it: nothing makes or reads one.
 */
public final class ExtractionExecutor {
}
