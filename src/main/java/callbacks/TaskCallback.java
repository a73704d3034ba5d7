/*
 * Only kind 5 has a body, and it just returns the unit value a9.q_2.a; any other kind throws
 * IllegalStateException naming the kind, so a stray kind fails when called.
 */
package callbacks;

/**
 * Merged no-argument callbacks, picked by kind. Kind 5 is the completion the native canvas view
 * hands to the renderer worker with a gesture action (tap select, drag select, text box): it has
 * nothing to finish, because those actions update the session state themselves.
 */
public final class TaskCallback implements p9.a_2 {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 5:
                return a9.q_2.a;
            default:
                throw new IllegalStateException("TaskCallback kind " + kind);
        }
    }
}
