// Stand-in under a renamed name for a text input session's callback (app.tasks.ValueCallback): the
// edit-command one and the IME-action one of CapturedLambda kind 1.
package app.task;

public class TaskContext extends app.tasks.ValueCallback {
    public TaskContext(int kind, app.tasks.TextEditorState handler) {
        super(kind, handler);
    }
}
