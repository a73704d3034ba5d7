// Stand-in under a renamed name for a legacy text field's input session binding, as CapturedLambda kind
// 1 starts it: the edit processor, the two callbacks, and the layout transaction once started.
package app.task;

public class TaskBinding {
    public final app.work.compat.WorkItem workItem;
    public final TaskContext foregroundContext;
    public final TaskContext postContext;
    public app.text.LayoutTransaction transaction;
    public boolean active = true;

    public TaskBinding(app.work.compat.WorkItem workItem, TaskContext foregroundContext, TaskContext postContext) {
        this.workItem = workItem;
        this.foregroundContext = foregroundContext;
        this.postContext = postContext;
    }

    public boolean isActive() {
        return active;
    }
}
