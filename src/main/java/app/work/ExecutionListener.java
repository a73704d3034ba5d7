/*
 * Notified with a work id and a reschedule flag after a runner's future finishes.
 */
package app.work;

public interface ExecutionListener {

    void onExecuted(j6.j_2 id, boolean needsReschedule);

}
