/*
 * Compose and callback object whose invoke behaviour is picked by id. Id 0 and the default branch
 * render UI for the owning NativeCanvasActivity from the composer and change flags passed in, and
 * id 1 forwards a long and a result to an ExportRunnable. The sentinel read from b1.n_2.a is
 * compared with what composer.P returns to decide whether a cached object must be rebuilt.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CanvasActivityLambda implements p9.Function2 {
    public final int id;
    public final NativeCanvasActivity owner;

    public CanvasActivityLambda(NativeCanvasActivity nativeCanvasActivity, int i) {
        this.id = i;
        this.owner = nativeCanvasActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.g_2 materialSlot = b1.n_2.a;
        NativeCanvasActivity nativeCanvasActivity = this.owner;
        switch (this.id) {
            case 0: {
                b1.l0_2 composer = (b1.l0_2) obj;
                int changedFlags = (Integer) obj2;
                // The second argument is false only when the low two flag bits are exactly 2:
                // flags 2 gives false, and flags 0, 1 or 3 give true. When S returns false the
                // branch calls V instead.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.h(nativeCanvasActivity);
                    Object nextValue = composer.P();
                    // A new ActivityLaunchAction is built and passed to k0 only when h reports a
                    // change for the owner or the slot still holds the sentinel; otherwise the
                    // earlier object is reused.
                    if (changed || nextValue == materialSlot) {
                        nextValue = new ActivityLaunchAction(nativeCanvasActivity, 3);
                        composer.k0(nextValue);
                    }
                    y0.g4_2.m((Function0) nextValue, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.cardShape, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long longValue = (Long) obj;
                a9.l_2 result = (a9.l_2) obj2;
                // Posting to mainHandler runs the export on that handler's thread, so this call
                // returns Unit at once whatever thread invoked it.
                nativeCanvasActivity.mainHandler.post(new ExportRunnable(nativeCanvasActivity, longValue, result, 0));
                return Unit.INSTANCE;
            }
            default: {
                b1.l0_2 composer2 = (b1.l0_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.S(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    b1.i1_2 state = w0.d_2.b(nativeCanvasActivity.getViewModel().uiState, composer2);
                    Object nextValue2 = composer2.P();
                    // This Boolean.FALSE-initialised value is rebuilt only when the slot holds the
                    // sentinel, not when the state changes.
                    if (nextValue2 == materialSlot) {
                        nextValue2 = b1.u_2.s(Boolean.FALSE);
                        composer2.k0(nextValue2);
                    }
                    b1.i1_2 state2 = (b1.i1_2) nextValue2;
                    // True if any one condition holds; inkPending of 2 with nothing else set still
                    // gives true.
                    boolean exists = ((EditorUiState) state.getValue()).localUnsaved || ((EditorUiState) state.getValue()).authoring || ((EditorUiState) state.getValue()).inkPending > 0 || ((EditorUiState) state.getValue()).vectorPen != null;
                    boolean changed2 = composer2.f(state);
                    Object nextValue3 = composer2.P();
                    if (changed2 || nextValue3 == materialSlot) {
                        nextValue3 = new SelectSourceAction(state, state2, 2);
                        composer2.k0(nextValue3);
                    }
                    v7.a_2.a(exists, (Function0) nextValue3, composer2, 0, 0);
                    l1.f_2 content = l1.l_2.d(1762750173, new EditorContent(nativeCanvasActivity, state, state2, 2), composer2);
                    AppThemeLocal.AppTheme(CanvasTheme.PAPER, content, (app.canvas.pen.Composer) composer2, 54);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
