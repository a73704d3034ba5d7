/*
 * Runs one of five editor UI bodies from a single two-argument callback, chosen by kind. The
 * constructors fill the four Object fields in different orders, so the casts in e must match the
 * constructor that was used. The typed editor constructor fixes kind to 3 and puts its function in
 * extra and its action in scope. The other two constructors put the third argument in scope and
 * the fourth in extra. Kinds 0, 2 and 3 pass the fields on to LoginContent, ActionRunner.Panels or
 * ActionRunner.Toolbar, kind 1 draws an error-message row with its recovery buttons, and any other
 * kind builds a container around a field with cached actions.
 */
package app.canvas;

public final class EditorContentLambda implements p9.e_2 {
    /**
     * Selects the branch in e; every value outside 0 to 3 goes to the default branch.
     */
    public final int kind;
    public final Object ctx;
    public final Object owner;
    public final Object extra;
    public final Object scope;

    /**
     * Always sets kind to 3, so e reads extra as a one-argument function and scope as a
     * no-argument action when it calls Toolbar.
     */
    public EditorContentLambda(EditorUiState state, DocumentSession session, p9.c_2 callback, p9.a_2 action, int mask) {
        this.kind = 3;
        this.ctx = state;
        this.owner = session;
        this.extra = callback;
        this.scope = action;
    }

    /**
     * obj3 goes to scope and obj4 to extra, the reverse of the editor constructor's placement.
     * Kind 1 relies on this order to read the session from scope and the details state from extra.
     */
    public EditorContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.ctx = obj;
        this.owner = obj2;
        this.scope = obj3;
        this.extra = obj4;
    }

    /**
     * lifecycle is stored in owner and the two actions in scope and extra; kind is kept exactly as
     * the caller passes it.
     */
    public EditorContentLambda(Object obj, androidx.lifecycle.a_2 lifecycle, p9.a_2 action, p9.a_2 secondAction, int flags, int kind) {
        this.kind = kind;
        this.ctx = obj;
        this.owner = lifecycle;
        this.scope = action;
        this.extra = secondAction;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int changedFlags;
        switch (this.kind) {
            // Only obj is used here, cast to the composer type; obj2 is ignored, as it is in kinds
            // 2 and 3.
            case 0:
                CanvasPanelsKt.LoginContent(
                        (CanvasUiState) this.ctx,
                        (CanvasViewModel) this.owner,
                        (p9.a_2) this.scope,
                        (p9.a_2) this.extra,
                        (b1.l0_2) obj,
                        b1.u_2.B(1));
                return a9.q_2.a;
            // Reads the message from ctx, the EditorUiState from owner, the session from scope and
            // the details state from extra, matching the generic constructor's order.
            case 1: {
                b1.l0_2 composer = (b1.l0_2) obj;
                changedFlags = ((Number) obj2).intValue();
                String message = (String) this.ctx;
                EditorUiState state = (EditorUiState) this.owner;
                DocumentSession session = (DocumentSession) this.scope;
                b1.i1_2 detailsState = (b1.i1_2) this.extra;
                // composer.S receives bit 0 of changedFlags and whether its low two bits differ
                // from 2. For example, changedFlags 2 gives a false second argument and
                // changedFlags 3 gives true. When S returns false, composer.V() runs instead of
                // the whole body.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    r1.q_2 paddedModifier = z.b_2.o(r1.n_2.b, 12);
                    z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    b1.x1_2 locals = composer.l();
                    r1.q_2 materialized = r1.a_2.c(composer, paddedModifier);
                    r2.h_2.e.getClass();
                    r2.f_2 nodeFactory = r2.g_2.b;
                    composer.d0();
                    // The S field chooses between composer.k(nodeFactory) and composer.n0().
                    // Either way, the five b1.u_2 calls that follow then write the column policy,
                    // locals, key hash and modifier, and the closing composer.p(true) pairs with
                    // composer.d0() above.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, columnPolicy, r2.g_2.f);
                    b1.u_2.z(composer, locals, r2.g_2.e);
                    b1.u_2.z(composer, compositeKeyHash, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, materialized, r2.g_2.d);
                    long fontSize = s9.a_2.A(12);
                    y0.u6_2.b(message, null, ((y0.g0_2) composer.j(y0.h0_2.a)).z, fontSize, null, 0L, 0L, 0, false, 3, 0, null, composer, 24576, 24576, 245738);
                    String saveError = state.persistenceError;
                    b1.g_2 empty = b1.n_2.a;
                    // Each button below opens a group with its own key through a0 and closes it
                    // with exactly one p(false). Every else branch uses the same key. The first
                    // and last conditions close after the if/else, while the middle two close
                    // inside each branch, so every path stays balanced; keep that pairing when
                    // adding a button.
                    if (saveError != null) {
                        composer.a0(682589826);
                        // The retry callback is rebuilt and stored with k0 only when
                        // composer.h(session) is true or the stored value is the empty marker. A
                        // different session therefore gets a callback bound to it, while the same
                        // session reuses the stored instance.
                        boolean changed = composer.h(session);
                        Object callback = composer.P();
                        if (changed || callback == empty) {
                            callback = new CanvasActionContinuation(0, session, DocumentSession.class, "retryLocalSave", "retryLocalSave()V", 0, 0, 14);
                            composer.k0(callback);
                        }
                        y0.g4_2.m((p9.a_2) ((CanvasActionContinuation) callback), null, false, null, null, null, StateReducer.retryLocalSaveLabel, composer, 805306368, 510);
                    } else {
                        composer.a0(-327932898);
                    }
                    composer.p(false);
                    // A render error or an ink error, or both, shows the same single
                    // retry-renderer button.
                    if (state.renderError != null || state.inkError != null) {
                        composer.a0(682594751);
                        boolean changed = composer.h(session);
                        Object callback = composer.P();
                        if (changed || callback == empty) {
                            callback = new CanvasActionContinuation(0, session, DocumentSession.class, "retryRenderer", "retryRenderer()V", 0, 0, 15);
                            composer.k0(callback);
                        }
                        y0.g4_2.m((p9.a_2) ((CanvasActionContinuation) callback), null, false, null, null, null, StateReducer.retryRendererLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.a0(-327932898);
                        composer.p(false);
                    }
                    // The dismiss buttons compare the displayed message with the state's error
                    // fields, so a row offers dismissal only for the exact error it shows. A
                    // message equal to both fields gets both buttons.
                    if (message.equals(state.vectorPenError)) {
                        composer.a0(682598819);
                        boolean changed = composer.h(session);
                        Object callback = composer.P();
                        if (changed || callback == empty) {
                            callback = new CanvasActionContinuation(0, session, DocumentSession.class, "dismissVectorPenError", "dismissVectorPenError()V", 0, 0, 16);
                            composer.k0(callback);
                        }
                        y0.g4_2.m((p9.a_2) ((CanvasActionContinuation) callback), null, false, null, null, null, StateReducer.dismissVectorPenLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.a0(-327932898);
                        composer.p(false);
                    }
                    if (message.equals(state.selectionError)) {
                        composer.a0(682603013);
                        boolean changed = composer.h(session);
                        Object callback = composer.P();
                        if (changed || callback == empty) {
                            callback = new CanvasActionContinuation(0, session, DocumentSession.class, "dismissSelectionError", "dismissSelectionError()V", 0, 0, 17);
                            composer.k0(callback);
                        }
                        y0.g4_2.m((p9.a_2) ((CanvasActionContinuation) callback), null, false, null, null, null, StateReducer.dismissSelectionLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.a0(-327932898);
                        composer.p(false);
                    }
                    // The details button needs both a non-null ink error and a positive pending count. Its
                    // action captures only detailsState, so it is cached once with no change
                    // check.
                    if (state.inkError != null && state.inkPending > 0) {
                        composer.a0(682607681);
                        Object callback = composer.P();
                        if (callback == empty) {
                            callback = new StateSetterAction(detailsState, 0);
                            composer.k0(callback);
                        }
                        y0.g4_2.m((p9.a_2) callback, null, false, null, null, null, StateReducer.showDetailsLabel, composer, 805306374, 510);
                    } else {
                        composer.a0(-327932898);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
            case 2:
                ActionRunner.Panels(
                        (EditorUiState) this.ctx,
                        (DocumentSession) this.owner,
                        (p9.a_2) this.scope,
                        (p9.a_2) this.extra,
                        (b1.l0_2) obj,
                        b1.u_2.B(3073));
                return a9.q_2.a;
            case 3:
                ActionRunner.Toolbar(
                        (EditorUiState) this.ctx,
                        (DocumentSession) this.owner,
                        (p9.c_2) this.extra,
                        (p9.a_2) this.scope,
                        (b1.l0_2) obj,
                        b1.u_2.B(3073));
                return a9.q_2.a;
            // Reads the fields as modifier, mutable state, field key and action context; any kind
            // other than 0 to 3 lands here.
            default: {
                changedFlags = ((Number) obj2).intValue();
                r1.q_2 modifier = (r1.q_2) this.ctx;
                b1.i1_2 mutableState = (b1.i1_2) this.owner;
                l1.f_2 fieldKey = (l1.f_2) this.scope;
                o0.c_2 actionContext = (o0.c_2) this.extra;
                b1.l0_2 composer = (b1.l0_2) obj;
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object object2 = composer.P();
                    b1.g_2 empty = b1.n_2.a;
                    // Both cached objects in this branch are built only when the stored value is
                    // the empty marker, with no change check, so the first instances, bound to the
                    // mutableState seen then, keep being used.
                    if (object2 == empty) {
                        object2 = new h0.g1_2(mutableState, 9);
                        composer.k0(object2);
                    }
                    r1.q_2 boundModifier = p2.z_2.m(modifier, (p9.c_2) object2);
                    p2.r0_2 measurePolicy = z.n_2.d(r1.b_2.f, true);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    b1.x1_2 locals = composer.l();
                    r1.q_2 materialized = r1.a_2.c(composer, boundModifier);
                    r2.h_2.e.getClass();
                    r2.f_2 nodeFactory = r2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, measurePolicy, r2.g_2.f);
                    b1.u_2.z(composer, locals, r2.g_2.e);
                    b1.u_2.z(composer, compositeKeyHash, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, materialized, r2.g_2.d);
                    // fieldKey draws its content inside the node opened above, then
                    // actionContext.b receives the cached setter action; composer.p(true) comes
                    // after both.
                    fieldKey.e(composer, 0);
                    Object object3 = composer.P();
                    if (object3 == empty) {
                        object3 = new StateSetterAction(mutableState, 19);
                        composer.k0(object3);
                    }
                    actionContext.b((p9.a_2) object3, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
        }
    }
}
