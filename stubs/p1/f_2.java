// Stand-in for androidx.compose.runtime.snapshots.Snapshot under its build-specific name. The stand-in
// keeps one global state (no isolation); a snapshot carries a read observer, told of each state read on
// the thread where it is current. u(observer) takes a nested one, j() makes it current (returning the
// previous), q(previous) restores that, c() disposes.
package p1;

public class f_2 {
    private static final ThreadLocal<f_2> current = new ThreadLocal<>();
    static final f_2 GLOBAL = new f_2(null, null);

    private final f_2 parent;
    private final kotlin.jvm.functions.Function1 readObserver;
    private boolean disposed;

    f_2(f_2 parent, kotlin.jvm.functions.Function1 readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    /** The snapshot current on this thread. */
    static f_2 current() {
        f_2 snapshot = current.get();
        return snapshot != null ? snapshot : GLOBAL;
    }

    /** takeNestedSnapshot(readObserver) */
    public f_2 u(kotlin.jvm.functions.Function1 readObserver) {
        return new f_2(this, readObserver);
    }

    /** makeCurrent(): the previously current snapshot. */
    public f_2 j() {
        f_2 previous = current.get();
        current.set(this);
        return previous;
    }

    /** restoreCurrent(previous) */
    public static void q(f_2 previous) {
        current.set(previous);
    }

    /** dispose() */
    public void c() {
        // Disposal here only silences this snapshot's read observer in notifyRead; the object
        // stays usable.
        disposed = true;
    }

    /** Tells the read observers of this snapshot and its parents that state was read. */
    void notifyRead(Object state) {
        for (f_2 snapshot = this; snapshot != null; snapshot = snapshot.parent) {
            if (snapshot.readObserver != null && !snapshot.disposed) {
                snapshot.readObserver.invoke(state);
            }
        }
    }

    /** A state was read on this thread. */
    public static void readOf(Object state) {
        f_2 snapshot = current.get();
        if (snapshot != null) {
            snapshot.notifyRead(state);
        }
    }
}
