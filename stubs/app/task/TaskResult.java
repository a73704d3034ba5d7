// Stand-in under a renamed name for the handle CapturedLambda kind 1 returns whether or not the input
// session started.
package app.task;

public class TaskResult {
}
