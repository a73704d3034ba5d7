// Stand-in for a job under a renamed name: the in-flight request a SourceState holds (app.jobs.Job,
// what the HTTP client's enqueue returns, is one).
package app.concurrent;

public interface Job extends app.task.Cancellable {
}
