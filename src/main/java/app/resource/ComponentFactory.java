/*
 * One class that plays three roles, chosen by the constructor and recorded in mode. Modes 0 and 1
 * are factories: get() resolves the stored DoubleCheckProviders and builds a DocumentEngine (mode
 * 0) or a CanvasEngine (any other mode). Mode 2 is a selection tied to a NativeCameraOwner, with
 * state as an AtomicReference starting at ACTIVE and revision as an AtomicReference to the
 * committed revision. cancel, commit, isActive, isCommitted and getRevision read those two
 * references. The fields are typed Object because each mode stores different kinds of value in
 * them.
 */
package app.resource;

import android.content.Context;

import app.oblanex.DoubleCheckProvider;
import app.oblanex.Provider2;
import app.canvas.CommitState;
import app.canvas.NativeCameraOwner;
import app.canvas.NativeCameraSnapshot;
import app.canvas.Tag;
import app.context.ContextHolder;
import app.gesture.GestureTracker;
import app.ui.ViewHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.ArraysKt;

public final class ComponentFactory implements Provider2 {
    /**
     * 0, 1 or 2, fixed by whichever constructor ran; get() branches on it.
     */
    public final int mode;
    public final Object owner;
    public final Object snapshot;
    public final Object tagInfo;
    public final Object items;
    public final Object name;
    public final Object tag;
    public final Object parent;
    public final Object state;
    public final Object revision;

    /**
     * Mode 1 constructor: the gesture tracker goes into revision and the owner provider into
     * owner, which is where get() reads them.
     */
    public ComponentFactory(DoubleCheckProvider snapshotProvider, GestureTracker gestureTracker, DoubleCheckProvider tagInfoProvider, DoubleCheckProvider itemsProvider, DoubleCheckProvider nameProvider, DoubleCheckProvider tagProvider, DoubleCheckProvider parentProvider, DoubleCheckProvider stateProvider, DoubleCheckProvider ownerProvider) {
        this.mode = 1;
        this.snapshot = snapshotProvider;
        this.revision = gestureTracker;
        this.tagInfo = tagInfoProvider;
        this.items = itemsProvider;
        this.name = nameProvider;
        this.tag = tagProvider;
        this.parent = parentProvider;
        this.state = stateProvider;
        this.owner = ownerProvider;
    }

    /**
     * Moves state from ACTIVE to CANCELLED with a compare-and-set and retries while the state
     * still reads ACTIVE. When the state already holds anything else, the call returns without
     * changing it.
     */
    public void cancel() {
        AtomicReference atomicReference = (AtomicReference) this.state;
        CommitState activeState;
        do {
            activeState = CommitState.ACTIVE;
            if (atomicReference.compareAndSet(activeState, CommitState.CANCELLED)) {
                return;
            }
        } while (atomicReference.get() == activeState);
    }

    @Override // app.oblanex.Provider2
    public Object get() {
        switch (this.mode) {
            case 0: {
                Context context = ((ContextHolder) ((GestureTracker) this.owner).instance).context;
                Object sessionStore = ((DoubleCheckProvider) this.snapshot).get();
                Object canvasEngine = ((DoubleCheckProvider) this.tagInfo).get();
                GestureTracker gestureTracker = (GestureTracker) this.revision;
                // The tracker, tag and parent inputs are passed on wrapped in new
                // DoubleCheckProvider(ViewHelper(13, ...)) instead of being resolved here. The
                // other inputs are resolved with get() before construction.
                ViewHelper trackerHelper = new ViewHelper(13, gestureTracker);
                DoubleCheckProvider trackerProvider = new DoubleCheckProvider(trackerHelper);
                Object resourceOwner = ((DoubleCheckProvider) this.items).get();
                Object renderState = ((DoubleCheckProvider) this.name).get();
                DoubleCheckProvider tagProvider = (DoubleCheckProvider) this.tag;
                ViewHelper tagHelper = new ViewHelper(13, tagProvider);
                DoubleCheckProvider lazyTagProvider = new DoubleCheckProvider(tagHelper);
                DoubleCheckProvider parentProvider = (DoubleCheckProvider) this.parent;
                ViewHelper parentHelper = new ViewHelper(13, parentProvider);
                DoubleCheckProvider lazyParentProvider = new DoubleCheckProvider(parentHelper);
                Object resourceHolder = ((DoubleCheckProvider) this.state).get();
                return new DocumentEngine(context, (SessionStore) sessionStore, (CanvasEngine) canvasEngine, trackerProvider, (ResourceOwner) resourceOwner, (RenderState) renderState, lazyTagProvider, lazyParentProvider, (ResourceHolder) resourceHolder);
            }
            // Reached for every mode other than 0. It builds a CanvasEngine from nine inputs, and
            // only the tracker is wrapped rather than resolved.
            default: {
                Object sessionStore = ((DoubleCheckProvider) this.snapshot).get();
                GestureTracker gestureTracker = (GestureTracker) this.revision;
                ViewHelper trackerHelper = new ViewHelper(13, gestureTracker);
                DoubleCheckProvider trackerProvider = new DoubleCheckProvider(trackerHelper);
                Object listenerSet = ((DoubleCheckProvider) this.tagInfo).get();
                Object frameClock = ((DoubleCheckProvider) this.items).get();
                Object inputRouter = ((DoubleCheckProvider) this.name).get();
                Object layerStack = ((DoubleCheckProvider) this.tag).get();
                Object toolSet = ((DoubleCheckProvider) this.parent).get();
                Object viewState = ((DoubleCheckProvider) this.state).get();
                Object resourceSet = ((DoubleCheckProvider) this.owner).get();
                return new CanvasEngine((SessionStore) sessionStore, trackerProvider, (ListenerSet) listenerSet, (FrameClock) frameClock, (InputRouter) inputRouter, (LayerStack) layerStack, (ToolSet) toolSet, (ViewState) viewState, (ResourceSet) resourceSet);
            }
        }
    }

    // Accepts only the owner's current revision or the one right after it.
    public void commit(long j) {
        long currentRevision = ((NativeCameraOwner) this.owner).revision;
        // Rejects any other revision, and current + 1 is refused when current is Long.MAX_VALUE so
        // the sum cannot overflow. Example: current 7 accepts 7 or 8 and throws on 9.
        if (j != currentRevision && (currentRevision >= Long.MAX_VALUE || j != currentRevision + 1L)) {
            throw new IllegalStateException("SELECTION_COMMIT_REVISION");
        }
        AtomicReference atomicReference = (AtomicReference) this.state;
        CommitState committingState;
        do {
            // Succeeds only from COMMITTING, moving it to COMMITTED. Any other state, including a
            // concurrent change away from COMMITTING, ends with SELECTION_COMMIT_STATE.
            committingState = CommitState.COMMITTING;
            if (atomicReference.compareAndSet(committingState, CommitState.COMMITTED)) {
                ((AtomicReference) this.revision).set(Long.valueOf(j));
                return;
            }
        } while (atomicReference.get() == committingState);
        throw new IllegalStateException("SELECTION_COMMIT_STATE");
    }

    /**
     * Prefers the parent selection's committed revision. It falls back to the owner's current
     * revision when there is no parent or the parent's revision reference still holds null.
     */
    public long getRevision() {
        ComponentFactory componentFactory = (ComponentFactory) this.parent;
        if (componentFactory != null) {
            AtomicReference parentRevision = (AtomicReference) componentFactory.revision;
            if (parentRevision != null) {
                Long l = (Long) parentRevision.get();
                if (l != null) {
                    return l.longValue();
                }
            }
        }
        return ((NativeCameraOwner) this.owner).revision;
    }

    public boolean isCommitted() {
        // COMMITTING counts as committed along with COMMITTED, and a new set is built on each
        // call.
        return ArraysKt.toSet(new CommitState[]{CommitState.COMMITTING, CommitState.COMMITTED}).contains(((AtomicReference) this.state).get());
    }

    public boolean isActive() {
        return ((AtomicReference) this.state).get() == CommitState.ACTIVE;
    }

    /**
     * Mode 0 constructor: owner holds the tracker whose instance supplies the Context, and
     * revision holds the tracker that get() later wraps for the engine.
     */
    public ComponentFactory(GestureTracker ownerTracker, DoubleCheckProvider snapshotProvider, DoubleCheckProvider tagInfoProvider, GestureTracker gestureTracker, DoubleCheckProvider itemsProvider, DoubleCheckProvider nameProvider, DoubleCheckProvider tagProvider, DoubleCheckProvider parentProvider, DoubleCheckProvider stateProvider) {
        this.mode = 0;
        this.owner = ownerTracker;
        this.snapshot = snapshotProvider;
        this.tagInfo = tagInfoProvider;
        this.revision = gestureTracker;
        this.items = itemsProvider;
        this.name = nameProvider;
        this.tag = tagProvider;
        this.parent = parentProvider;
        this.state = stateProvider;
    }

    /**
     * Mode 2 constructor: state starts ACTIVE and revision starts empty, so a child's getRevision
     * falls back to its own owner until this selection commits.
     */
    public ComponentFactory(NativeCameraOwner nativeCameraOwner, NativeCameraSnapshot nativeCameraSnapshot, Tag tag, List list, String str, String str2, ComponentFactory componentFactory) {
        this.mode = 2;
        this.owner = nativeCameraOwner;
        this.snapshot = nativeCameraSnapshot;
        this.tagInfo = tag;
        this.items = list;
        this.name = str;
        this.tag = str2;
        this.parent = componentFactory;
        this.state = new AtomicReference(CommitState.ACTIVE);
        this.revision = new AtomicReference();
    }
}
