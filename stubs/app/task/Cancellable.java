// Stand-in for okhttp3.Call's cancel under a renamed name: the in-flight request a SourceState holds
// (app.concurrent.Job extends it).
package app.task;

public interface Cancellable {
    void cancel();
}
