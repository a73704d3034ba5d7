/*
 * Mutable record of one stroke. Host, contact view, pen, pen size and color are fixed at
 * construction. All the other fields are public, and the accessors and mark methods here only read
 * or assign one field each, with no checks. sessionId is the only volatile field, and claimed is
 * an AtomicBoolean created false.
 */
package app.canvas;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class StrokeSession {
    public final CaptureRecord host;
    public final ContactView store;
    public final String pen;
    public final double penSize;
    public final String color;
    public final AtomicBoolean claimed;
    public boolean locked;
    public int layer;
    /**
     * volatile makes a write from one thread visible to later reads on other threads; the other
     * mutable fields have no such guarantee.
     */
    public volatile String sessionId;
    public boolean ready;
    /**
     * The constructor sets mode to fast. Every other mutable field starts at its Java default of
     * false, 0 or null.
     */
    public String mode;
    public boolean paused;
    public boolean suspended;
    public long startedAt;
    public long lastTouch;
    public long lastSequence;
    public long updatedAt;
    public JSONObject payload;
    public int zIndex;
    public int retryCount;
    public boolean dirty;
    /**
     * null until setTimer gives it a value, and setTimer(null) makes it null again.
     */
    public Long timer;
    public long createdAt;
    public boolean closed;
    public boolean ackReceived;
    /** The finishing sample index the contact's buffer last reported to the view, if any. */
    public Long lastFrameId;

    public StrokeSession(CaptureRecord host, ContactView store, String pen, double penSize, String color) {
        this.host = host;
        this.store = store;
        this.pen = pen;
        this.penSize = penSize;
        this.color = color;
        this.claimed = new AtomicBoolean();
        this.mode = "fast";
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final int getZIndex() {
        return this.zIndex;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final CaptureRecord getHost() {
        return this.host;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * markDirty, markClosed and markPaused only set their flag to true; no method here sets them
     * back to false.
     */
    public final void markDirty() {
        this.dirty = true;
    }

    public final void markClosed() {
        this.closed = true;
    }

    public final void setTimer(Long timer) {
        this.timer = timer;
    }

    public final void markPaused() {
        this.paused = true;
    }

    public final void setAckReceived(boolean ackReceived) {
        this.ackReceived = ackReceived;
    }

    public final void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public final void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public final void setLayer(int layer) {
        this.layer = layer;
    }

    public final void setLastSequence(long lastSequence) {
        this.lastSequence = lastSequence;
    }

    public final void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }
}
