/*
 * Composable content for three panel pieces, picked by kind: 0 is a bottom navigation bar, 1 a
 * button, and any other value a search text field. The two state fields change roles by kind. For
 * 0, modeState holds the WorkspaceKind and dataState the NoteListFilter. For 1, modeState is a
 * flag and dataState the target of the button action. Otherwise modeState holds the query text and
 * dataState the flag.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements p9.Function2 {
    public final int kind;

    public final b1.i1_2 modeState;

    public final b1.i1_2 dataState;

    public PanelContent(b1.i1_2 modeState, b1.i1_2 dataState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.kind) {
            case 0: {
                final b1.l0_2 composer = (b1.l0_2) arg;
                final int changed = (Integer) arg2;
                boolean isAccount = false;
                // When composer.S rejects the low bits of changed, composer.V() runs instead and
                // nothing is emitted; the same check guards every branch.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    b1.i1_2 dataState = this.dataState;
                    NoteListFilter filter = (NoteListFilter) dataState.getValue();
                    b1.i1_2 modeState = this.modeState;
                    // isAccount is true only for WorkspaceKind.Account; any other value, including
                    // null, leaves it false.
                    if ((WorkspaceKind) modeState.getValue() == WorkspaceKind.Account) {
                        isAccount = true;
                    }
                    // Each action is remembered and rebuilt only when the states it reads change.
                    boolean firstChanged = composer.f(modeState) | composer.f(dataState);
                    Object firstAction = composer.P();
                    b1.g_2 empty = b1.n_2.a;
                    if (firstChanged || firstAction == empty) {
                        firstAction = new SelectSourceAction(modeState, dataState, 0);
                        composer.k0(firstAction);
                    }
                    Function0 onFirst = (Function0) firstAction;
                    // Both source actions depend on both states and differ only in the index, 0 or
                    // 1, given to SelectSourceAction.
                    boolean secondChanged = composer.f(modeState) | composer.f(dataState);
                    Object secondAction = composer.P();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new SelectSourceAction(modeState, dataState, 1);
                        composer.k0(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    // The third action reads only modeState, so a new filter alone does not
                    // rebuild it.
                    boolean modeChanged = composer.f(modeState);
                    Object thirdAction = composer.P();
                    if (modeChanged || thirdAction == empty) {
                        thirdAction = new b0.l_2(modeState, 4);
                        composer.k0(thirdAction);
                    }
                    CanvasPanelsKt.BottomNavBar(filter, isAccount, onFirst, onSecond, (Function0) thirdAction, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final b1.l0_2 composer = (b1.l0_2) arg;
                final int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The button is disabled while the flag in modeState is set.
                    boolean enabled = !CanvasPanelsKt.readFlag(modeState);
                    Object action = composer.P();
                    // Created only when the slot is empty, so it keeps the dataState captured at
                    // that time even if this object is later built with a different state.
                    if (action == b1.n_2.a) {
                        action = new StateAction(this.dataState, 14);
                        composer.k0(action);
                    }
                    y0.g4_2.m((Function0) action, null, enabled, null, null, null, ComposableSingletons$CanvasPanelsKt.buttonContent, composer, 805306374, 506);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final b1.l0_2 composer = (b1.l0_2) arg;
                final int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    b1.i1_2 textState = modeState;
                    // The query is read on every pass; the field is disabled while the flag in
                    // dataState is set.
                    String value = (String) textState.getValue();
                    boolean enabled = !CanvasPanelsKt.readFlag(this.dataState);
                    Object onValueChange = composer.P();
                    // The change handler is stored once and keeps writing through the textState
                    // captured at that time.
                    if (onValueChange == b1.n_2.a) {
                        onValueChange = new h0.g1_2(textState, 2);
                        composer.k0(onValueChange);
                    }
                    y0.q3_2.b(value, (Function1) onValueChange, null, enabled, null, ComposableSingletons$CanvasPanelsKt.searchPlaceholder, null, null, null, true, 0, 0, null,
                            null, composer, 1572912, 8257460);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
