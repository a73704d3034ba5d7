/*
 * Zero-argument action that starts a load: it marks the load as started, resets the loading state
 * to null and launches a LoadCoroutine in the given CanvasStore, handing it every state and
 * callback so the coroutine can report progress, errors and results.
 */
package app.canvas;

import app.canvas.pen.MutableState;
import app.coroutines.CanvasStore;
import app.coroutines.CoroutineLauncher;
import base.UnitValue;
import functions.ActionDispatcher;
import functions.ActionSupplier;

// Flags the load as started, clears the previous value and launches the loader coroutine.
public final class ScopeLauncher implements ActionSupplier {
    public final MutableState resultState;
    public final CanvasRepository retryState;
    public final MutableState errorState;
    public final CanvasStore scope;
    public final MutableState loadingFlag;
    public final ActionDispatcher onLoad;
    public final ActionSupplier onDone;
    public final MutableState startedFlag;

    /**
     * Arguments map to fields by position in a different order: the first state becomes
     * startedFlag, the second loadingFlag, the third errorState and the fourth resultState.
     */
    public ScopeLauncher(CanvasStore store, MutableState mutableState, MutableState mutableState2,
                  MutableState mutableState3, MutableState mutableState4,
                  CanvasRepository repository, ActionSupplier action,
                  ActionDispatcher loadFun) {
        this.scope = store;
        this.startedFlag = mutableState;
        this.loadingFlag = mutableState2;
        this.retryState = repository;
        this.errorState = mutableState3;
        this.resultState = mutableState4;
        this.onLoad = loadFun;
        this.onDone = action;
    }

    @Override
    public final Object invoke() {
        // Both flags are set on the calling thread before launch is called.
        this.startedFlag.setValue(Boolean.TRUE);
        this.loadingFlag.setValue(null);
        CanvasStore store = this.scope;
        CoroutineLauncher.launch(store, null, new LoadCoroutine(this.retryState, this.errorState, this.resultState, this.onLoad,
                this.onDone, this.loadingFlag, this.startedFlag, null, 1), 3);
        return UnitValue.INSTANCE;
    }
}
