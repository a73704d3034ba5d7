/*
 * Runnable wrapper around a stored p9.a_2 action. run() switches on caseIndex, but every branch,
 * default included, makes the same single call to action.a(), so every index gives the same
 * result.
 */
package app.canvas;

public final class ActionRunnable2 implements Runnable {
    public final int caseIndex;
    public final p9.a_2 action;

    public ActionRunnable2(p9.a_2 actionSupplier, int index) {
        caseIndex = index;
        action = actionSupplier;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                action.a();
                return;
            case 1:
                action.a();
                return;
            case 2:
                action.a();
                return;
            case 3:
                action.a();
                return;
            case 4:
                action.a();
                return;
            case 5:
                action.a();
                return;
            default:
                action.a();
        }
    }
}
