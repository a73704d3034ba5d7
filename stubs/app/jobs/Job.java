// Stand-in for a request in flight under a renamed name (one kind of app.concurrent.Job, the in-flight
// request a SourceState holds): await() blocks until its result is there.
package app.jobs;

public interface Job extends app.concurrent.Job {
    Object await();
}
