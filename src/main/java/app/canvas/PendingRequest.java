package app.canvas;

import java.util.Map;

import app.animation.OffsetAnimator;
import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.cache.CacheState;
import app.memory.CacheValue;
import app.resource.ColorHolder;
import app.resource.ComponentFactory;
import app.work.compat.CanvasConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * first and second are cast to different types by each method. A method called on a request
 * holding other types throws ClassCastException.
 */
public final class PendingRequest {
    public Object first;
    public Object second;
    public long offset;

    /**
     * False without an endpoint and true once it is dragged. Otherwise true only when it is
     * finished and the resolution's action is MARQUEE.
     */
    public static boolean isMarquee(CanvasConfig style) {
        Endpoint endpoint = (Endpoint) style.endpoint;
        if (endpoint != null) {
            if (!endpoint.dragged) {
                if (!endpoint.finished) {
                    return false;
                }
                Resolution resolution = (Resolution) style.resolution;
                if ((resolution != null ? resolution.action : null) != ToolMode.MARQUEE) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Example: packed 0x3F800000_40000000 sets first to 1.0f and second to 2.0f.
     */
    public void setOffsets(long time, long packedOffsets) {
        // The high 32 bits carry the first float, the low 32 bits the second.
        ((OffsetAnimator) this.first).setOffset(Float.intBitsToFloat((int) (packedOffsets >> 32)), time);
        ((OffsetAnimator) this.second).setOffset(Float.intBitsToFloat((int) (packedOffsets & 0xffffffffL)), time);
    }

    public synchronized boolean hasPending() {
        return this.first != null || this.second != null;
    }

    /**
     * Match is by reference. Any other owner, or no stored style, leaves everything untouched.
     */
    public synchronized void clearIfOwned(ComponentFactory owner) {
        CanvasConfig style = (CanvasConfig) this.first;
        if (style == null) {
            return;
        }
        ComponentFactory component = (ComponentFactory) style.component;
        if (component != owner) {
            return;
        }
        component.cancel();
        this.first = null;
    }

    public synchronized boolean isOwned(ComponentFactory owner) {
        CanvasConfig style = (CanvasConfig) this.first;
        // Requires the same component instance and an active owner.
        return (style != null ? (ComponentFactory) style.component : null) == owner && owner.isActive();
    }

    public synchronized void cancelIfStale(CanvasConfig style) {
        // Acts only with no second value and an active style that has a resolution. Non-marquee
        // styles always cancel; marquee ones only when both endpoints are equal.
        if (this.second == null && style.resolution != null && style.active) {
            if (!isMarquee(style) || Intrinsics.areEqual((Endpoint) style.endpoint, (Endpoint) style.otherEndpoint)) {
                ((ComponentFactory) style.component).cancel();
                if (this.first == style) {
                    this.first = null;
                }
            }
        }
    }

    /** Makes request, with its latest endpoint, the pending select-tool request. */
    public synchronized void publish(CanvasConfig request) {
        this.first = request;
    }

    public synchronized boolean isReady() {
        CanvasConfig style = (CanvasConfig) this.first;
        boolean ready = true;
        if (style != null) {
            Endpoint endpoint = (Endpoint) style.endpoint;
            // A finished, dragged endpoint is ready whatever second holds.
            if (endpoint != null && endpoint.finished && endpoint.dragged) {
                return ready;
            }
        }
        // Otherwise readiness needs a config whose component has committed.
        CanvasConfig config = (CanvasConfig) this.second;
        if (config == null || !((ComponentFactory) config.component).isCommitted()) {
            ready = false;
        }
        return ready;
    }

    public void putEntry(CacheKey key, CacheValue value, Map extras, long expiresAt) {
        Map entries;
        CacheState state = (CacheState) this.second;
        long limit = state.limit;
        entries = state.entries;
        // Entries expiring at or before the limit are stored here. Later ones go to first instead.
        if (expiresAt <= limit) {
            CacheEntry entry = new CacheEntry(value, extras, expiresAt);
            Object old = entries.put(key, entry);
            long currentWeight = state.currentWeight();
            state.weight = state.weightOf(key, entry) + currentWeight;
            // The new entry's weight is added first, and a replaced entry's weight is then
            // subtracted. Example: weight 10, old 3, new 4 gives 14, then 11. onReplace sees the
            // updated weight.
            if (old != null) {
                state.weight = state.currentWeight() - state.weightOf(key, old);
                state.onReplace(key, old, entry);
            }
            state.trimTo(state.limit);
            return;
        }
        // Any earlier entry for the key is removed and its weight subtracted before handing off,
        // so this map no longer holds it.
        Object old = entries.remove(key);
        if (old != null) {
            state.weight = state.currentWeight() - state.weightOf(key, old);
            state.onReplace(key, old, null);
        }
        ((ColorHolder) this.first).register(key, value, extras, expiresAt);
    }

    // The camera request gate (the session's pendingRequest/cameraRequests): active is the request
    // a camera button installed, record the camera gesture's ViewportRecord, activeRequest the step
    // the renderer worker runs; nextId counts the requests. The select-tool move tracker
    // (moveTracker) keeps the request waiting for the worker in pending and the moving one in active.
    public Object pending;
    public Object active;
    public Object activeRequest;
    public Object record;
    public long nextId;

    public synchronized boolean hasActive() {
        return this.active != null;
    }

    /** A camera request is installed, kept or running. */
    public synchronized boolean isPending() {
        return this.active != null || this.record != null || this.activeRequest != null;
    }

    /** The move goes on with item (its resolution or endpoint updated). */
    public synchronized void resume(CanvasConfig item) {
        this.active = item;
    }

    /** The move of owner is still the one tracked (waiting for the worker or moving). */
    public synchronized boolean isTracking(ComponentFactory owner) {
        CanvasConfig waiting = (CanvasConfig) this.pending;
        CanvasConfig moving = (CanvasConfig) this.active;
        return (waiting != null && waiting.owner == owner) || (moving != null && moving.owner == owner);
    }
}
