// Stand-in for androidx.compose.runtime.Recomposer with one CompositionImpl (the Compose stand-in): a
// composition of some content into a root node through an applier. It composes at once, and again on
// the main looper after any state write (every live host recomposes its whole content; remembered
// values stay by group position). dispose() forgets all and removes the nodes.
package standin.compose;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ComposeHost {
    private static final List<ComposeHost> live = new CopyOnWriteArrayList<>();
    /** The host composing now and the thread it composes on (the main thread). */
    private static volatile ComposeHost composingNow;
    private static volatile Thread composingThread;

    public final Object root;
    public final b1.a_2 applier;
    private final b1.l0_2.Group slots = new b1.l0_2.Group(0, null, true);
    private b1.x1_2 locals;
    private kotlin.jvm.functions.Function2 content;
    private boolean composedOnce;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ComposeHost(Object root, b1.a_2 applier, b1.x1_2 locals) {
        this.root = root;
        this.applier = applier;
        this.locals = locals != null ? locals : b1.x1_2.EMPTY;
        slots.node = root;
        live.add(this);
    }

    /** setContent(content): content is (composer, changed) -> Unit; composes it now. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        recompose();
    }

    /** The locals the root of the content sees. */
    public void setLocals(b1.x1_2 locals) {
        this.locals = locals;
    }

    /** Composes the content again now (on the main thread). */
    public void recompose() {
        if (disposed) {
            return;
        }
        if (composing) {
            scheduled = true;
            main.post(this::runScheduled);
            return;
        }
        composing = true;
        ComposeHost outer = composingNow;
        Thread outerThread = composingThread;
        composingNow = this;
        composingThread = Thread.currentThread();
        try {
            new app.canvas.pen.Composer(this, applier).compose(slots, !composedOnce, locals, content);
            composedOnce = true;
        } finally {
            composing = false;
            composingNow = outer;
            composingThread = outerThread;
        }
    }

    private void runScheduled() {
        synchronized (this) {
            if (!scheduled) {
                return;
            }
            scheduled = false;
        }
        recompose();
    }

    /** The host composing on this thread now, or null: a state read then is a read of that composition. */
    public static ComposeHost composing() {
        return composingThread == Thread.currentThread() ? composingNow : null;
    }

    /** Posts a recomposition to the main looper, once however many writes come before it runs. */
    public synchronized void schedule() {
        if (disposed || scheduled) {
            return;
        }
        scheduled = true;
        // The recomposition is a plain Handler message, not a frame callback on a
        // Choreographer-driven clock as with the Recomposer. So it can run before the next frame,
        // and each host runs separately rather than all invalidated compositions together in one
        // frame.
        main.post(this::runScheduled);
    }

    /** A state that these hosts read while composing changed: they recompose on the main looper. */
    public static void stateChanged(java.util.Collection<ComposeHost> readers) {
        for (ComposeHost host : readers) {
            host.schedule();
        }
    }

    /** Forgets everything composed (disposing effects and remembered observers) and removes the nodes. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        live.remove(this);
        new app.canvas.pen.Composer(this, applier).dispose(slots);
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** The live hosts, oldest first. */
    public static List<ComposeHost> hosts() {
        return new ArrayList<>(live);
    }
}
