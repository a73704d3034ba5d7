/*
 * Adds nothing to b1.o_2: kind and captured are passed unchanged to its constructor.
 */
package app.canvas.pen;

/**
 * The merged two-argument callback b1.o_2 under the name SessionTeardown uses; kind 15 schedules a task
 * (delay in ms, task) on the captured executor.
 */
public final class ExecutorCallback extends b1.o_2 {
    public ExecutorCallback(int kind, Object captured) {
        super(kind, captured);
    }
}
