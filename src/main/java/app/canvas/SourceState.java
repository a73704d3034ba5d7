/*
 * Mutable holder for a source job, a ready flag and a deferred response; source and ready are
 * volatile, response is not.
 */
package app.canvas;

import app.concurrent.Job;
import app.coroutines.CoroutineJob;

public final class SourceState {
    public volatile Job source;
    public volatile boolean ready;
    public app.coroutines.Deferred response;
}
