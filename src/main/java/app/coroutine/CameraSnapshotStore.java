/*
 * Keeps one NativeCameraSnapshot that is replaced, never mutated, with every read or swap
 * synchronized on the store. A caller reads snapshot(), computes a view from it and passes that
 * same snapshot back to applyCamera, while reset replaces it unconditionally.
 */
package app.coroutine;

import app.canvas.DocumentSession;
import app.canvas.NativeCameraSnapshot;

/**
 * The session's camera: the view JSON the frames render with, as a snapshot that changes by
 * identity whenever the camera does. A camera computed from one snapshot is taken only while that
 * snapshot is still the current one, so two camera changes never undo each other.
 */
public final class CameraSnapshotStore {
    /** The engine's default 2D view, until the open document's own camera arrives. */
    public static final String DEFAULT_VIEW = "{\"projection\":\"orthographic\",\"zoom\":1,\"pan\":[0,0]}";

    private final DocumentSession session;
    /**
     * Starts at generation 0 and epoch 0 with the default view, so the first reset moves both to
     * 1.
     */
    private NativeCameraSnapshot current = new NativeCameraSnapshot(0L, 0L, DEFAULT_VIEW);

    public CameraSnapshotStore(DocumentSession session) {
        this.session = session;
    }

    public synchronized NativeCameraSnapshot snapshot() {
        return this.current;
    }

    /**
     * Takes view as the camera if expected is still the current snapshot; a changed view starts a
     * new camera generation. Null when another change came first.
     */
    public synchronized NativeCameraSnapshot applyCamera(NativeCameraSnapshot expected, String view, boolean changed) {
        // The check compares identity, not equality, so an equal-valued snapshot built elsewhere
        // still counts as stale.
        if (this.current != expected) {
            return null;
        }
        // With the current snapshot at generation 4 and epoch 2, a changed view gives 5 and 2, and
        // an unchanged one keeps 4; either way a new object is made, so other holders of the old
        // one now fail the check.
        this.current = new NativeCameraSnapshot(changed ? expected.generation + 1L : expected.generation, expected.navigationEpoch, view);
        return this.current;
    }

    /** A newly opened document starts from its own camera, in a new navigation epoch. */
    public synchronized void reset(String view) {
        NativeCameraSnapshot before = this.current;
        // Both counters step up from the current values, and the old object is gone, so a camera
        // computed before the reset is refused by applyCamera.
        this.current = new NativeCameraSnapshot(before.generation + 1L, before.navigationEpoch + 1L, view);
    }

    /** The page input is made on (the parent of new top-level nodes). */
    public String currentId() {
        return this.session.pageId;
    }

    /** currentId() under the name the import code calls. */
    public String i() {
        return currentId();
    }

    /**
     * currentId() under the name the frame's selection-bounds query calls: the page the query is
     * made for (queryRenderer and PixelHitQuery compare their owner with currentId()).
     */
    public String documentId() {
        return currentId();
    }
}
