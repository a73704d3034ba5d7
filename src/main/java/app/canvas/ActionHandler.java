/*
 * A one-argument callback that, for every kind, takes its argument as a CanvasProject. It passes
 * the project with b9.u_2.f to the two-argument target and returns a9.q_2.a.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callbacks of the home screen, chosen by kind. Kind 0 opens the tapped project in
 * the editor with no shared images.
 */
public final class ActionHandler implements p9.c_2 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            default: {
                CanvasProject project = (CanvasProject) obj;
                // A null project throws NullPointerException naming project here, before the
                // target is called.
                Intrinsics.checkNotNullParameter(project, "project");
                ((p9.e_2) this.target).e(project, b9.u_2.f);
                return a9.q_2.a;
            }
        }
    }
}
