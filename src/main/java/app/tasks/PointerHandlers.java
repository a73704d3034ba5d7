/*
 * One pointer input handler class that serves eight gestures, selected by kind. Each case casts
 * source to its own type, builds a gesture block from it and runs that block with the scope and
 * continuation. The block is run through bb.b_2.f, the scope's P0, aa.z_2.h or t2.d. Every case
 * returns COROUTINE_SUSPENDED unchanged and turns any other result into a9.q_2.a.
 */
package app.tasks;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.canvas.CallbackAdapter2;

import s2.m2_2;

import v.t2;

import y0.j5_2;
import y0.s5_2;
import y0.v5_2;

public final class PointerHandlers implements PointerInputEventHandler {
    /**
     * Set by the caller. Kinds 0 to 6 have their own cases, and any other value runs the last
     * case, which casts source to v5_2.
     */
    public final int kind;
    public final Object source;

    public PointerHandlers(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(l2.a0_2 pointerInputScope, e9.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    s0.u0 source = (s0.u0) this.source;
                    // Case 0 reads the selection manager's z and y_3 fields. It also wraps the
                    // view configuration from the node's r2.l_2.x result in an a3.a_2 before
                    // building a p0.c_2 block.
                    f8.h_2 config = source.z;
                    s0.s0_2 session = source.y_3;
                    l2.p0_2 pointerScope = (l2.p0_2) pointerInputScope;
                    pointerScope.getClass();
                    m2_2 viewConfiguration = r2.l_2.x(pointerScope).F;
                    a3.a_2 surfaceHolder = new a3.a_2(viewConfiguration);
                    Object result = bb.b_2.f(pointerInputScope, new p0.c_2(surfaceHolder, config, session, null), continuation);
                    if (result != f9.a_2.COROUTINE_SUSPENDED) {
                        result = a9.q_2.a;
                    }
                    return result != f9.a_2.COROUTINE_SUSPENDED ? a9.q_2.a : result;
                }
            case 1:
                {
                    n0.g_2 source = (n0.g_2) this.source;
                    // The context-menu method of the n0.g_2 source is wrapped as a function
                    // reference, so the gesture block can call it.
                    app.coroutines.DispatchLambda menuReference = new app.coroutines.DispatchLambda(1, source, n0.g_2.class, "tryShowContextMenu",
                            "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 10);
                    Object result = bb.b_2.f(pointerInputScope, new l0.b_2(menuReference, null, 0), continuation);
                    Object unit = a9.q_2.a;
                    Object suspended = f9.a_2.COROUTINE_SUSPENDED;
                    // As in every case, any result other than COROUTINE_SUSPENDED becomes the unit
                    // value.
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            case 2:
                {
                    p0.d_2 source = (p0.d_2) this.source;
                    Object result = bb.b_2.f(pointerInputScope, new p0.c_2(source, null), continuation);
                    return result != f9.a_2.COROUTINE_SUSPENDED ? a9.q_2.a : result;
                }
            case 3:
                {
                    ValueCallback source = (ValueCallback) this.source;
                    l0.b_2 dispatch = new l0.b_2(source, null, 1);
                    // Case 3 hands its block directly to the scope's P0 instead of going through
                    // bb.b_2.f.
                    Object result = ((l2.p0_2) pointerInputScope).P0(dispatch, continuation);
                    return result != f9.a_2.COROUTINE_SUSPENDED ? a9.q_2.a : result;
                }
            case 4:
                {
                    PointerInputContext source = (PointerInputContext) this.source;
                    // Case 4 runs a PointerInputJob through aa.z_2.h, the same launcher
                    // PointerGestureHandler uses.
                    Object result = aa.z_2.h(new PointerInputJob(pointerInputScope, source, null, 0), continuation);
                    Object unit = a9.q_2.a;
                    Object suspended = f9.a_2.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            case 5:
                {
                    t.h_2 source = (t.h_2) this.source;
                    Object result = bb.b_2.f(pointerInputScope, new l0.b_2(source, null, 2), continuation);
                    return result != f9.a_2.COROUTINE_SUSPENDED ? a9.q_2.a : result;
                }
            case 6:
                {
                    p9.a_2 source = (p9.a_2) this.source;
                    // The first handler slot is null and the flag argument is 7.
                    Object result = t2.d(pointerInputScope, null, new CallbackAdapter2(source, 3), continuation, 7);
                    return result != f9.a_2.COROUTINE_SUSPENDED ? a9.q_2.a : result;
                }
            default:
                {
                    v5_2 source = (v5_2) this.source;
                    // The default case passes both an s5_2 handler and a j5_2 handler for the same
                    // source, with flag argument 3.
                    Object result = t2.d(pointerInputScope, new s5_2(source, null), new j5_2(source, 2), continuation, 3);
                    return result != f9.a_2.COROUTINE_SUSPENDED ? a9.q_2.a : result;
                }
        }
    }
}
