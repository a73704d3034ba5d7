/*
 * Compose and layout callbacks sharing one b1.i1_2 state, with behaviour chosen by switchId. Cases
 * 0, 1 and 3 each build one EditorAction over that state, with codes 14, 18 and 25, and hand it
 * with a different slot to y0.g4_2.m. Case 2 renders the pending-changes message. Any other id
 * computes where two rectangles overlap and writes that point into the state.
 */
package app.canvas;

import app.editor.actions.EditorAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditorStateLambda implements p9.Function2 {
    public final int switchId;
    public final b1.i1_2 state;

    public EditorStateLambda(b1.i1_2 composeState, int switchField) {
        this.switchId = switchField;
        this.state = composeState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.g_2 empty = b1.n_2.a;
        switch (this.switchId) {
            case 0: {
                b1.l0_2 composer = (b1.l0_2) obj;
                int changedFlags = (Integer) obj2;
                if (composer.S(1 & changedFlags, (changedFlags & 3) != 2)) {
                    Object nextValue = composer.P();
                    // The EditorAction is built only while the slot holds the b1.n_2.a sentinel;
                    // later calls reuse the value P returns, since the action depends only on the
                    // fixed state field.
                    if (nextValue == empty) {
                        nextValue = new EditorAction(this.state, 14);
                        composer.k0(nextValue);
                    }
                    y0.g4_2.m((Function0) nextValue, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.DeleteIconSlot, composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b1.l0_2 composer2 = (b1.l0_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.S(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    Object nextValue2 = composer2.P();
                    if (nextValue2 == empty) {
                        nextValue2 = new EditorAction(this.state, 18);
                        composer2.k0(nextValue2);
                    }
                    y0.g4_2.m((Function0) nextValue2, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.smallIconShapeSizes, composer2, 805306374, 510);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                b1.l0_2 composer3 = (b1.l0_2) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.S(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    boolean hasVector = ((EditorUiState) this.state.getValue()).vectorPen != null;
                    // The message priority is an unfinished vector path first, then pending ink,
                    // then unsaved local changes. With a vector pen set and inkPending 3, the path
                    // message wins.
                    y0.u6_2.b(hasVector ? "路径尚未完成" : ((EditorUiState) this.state.getValue()).inkPending > 0 ? "仍有待处理笔迹" : "修改尚未保存到本机", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                b1.l0_2 composer4 = (b1.l0_2) obj;
                int changedFlags4 = (Integer) obj2;
                if (composer4.S(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    Object nextValue3 = composer4.P();
                    if (nextValue3 == empty) {
                        nextValue3 = new EditorAction(this.state, 25);
                        composer4.k0(nextValue3);
                    }
                    y0.g4_2.m((Function0) nextValue3, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.linkStyle, composer4, 805306374, 510);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Centre of the overlap between box and view, as a fraction of the view's size
                o3.k_2 box = (o3.k_2) obj;
                o3.k_2 view = (o3.k_2) obj2;
                int viewLeft = view.a;
                int viewBottom = view.d;
                int viewRight = view.c;
                int viewTop = view.b;
                int boxRight = box.c;
                int boxTop = box.b;
                int boxBottom = box.d;
                int boxLeft = box.a;
                float focalY = 1.0F;
                // Horizontally, a box ending at or before viewLeft gives 0, a box starting at or
                // after viewRight gives 1, and a zero view.c() gives 0. Otherwise the overlap
                // midpoint is taken relative to viewLeft: view 0..100 and box 50..150 overlap on
                // 50..100, so (100 + 50) / 2 - 0 = 75, divided by view.c(). The halving is integer
                // division, so a sum of 151 gives 75.
                float focalX;
                if (viewLeft < boxRight) {
                    if (viewRight <= boxLeft) {
                        focalX = 1.0F;
                    } else if (view.c() != 0) {
                        int max = Math.max(boxLeft, viewLeft);
                        focalX = (float) ((Math.min(boxRight, viewRight) + max) / 2 - viewLeft) / view.c();
                    } else {
                        focalX = 0.0F;
                    }
                } else {
                    focalX = 0.0F;
                }
                // Vertically the same rules apply, except that a box starting at or below
                // viewBottom keeps the initial 1, since no branch assigns it.
                if (viewTop < boxBottom) {
                    if (viewBottom > boxTop) {
                        if (view.b() != 0) {
                            int max = Math.max(boxTop, viewTop);
                            focalY = (float) ((Math.min(boxBottom, viewBottom) + max) / 2 - viewTop) / view.b();
                        } else {
                            focalY = 0.0F;
                        }
                    }
                } else {
                    focalY = 0.0F;
                }
                // Both fractions are combined by y1.y_2.h, and the state is overwritten with the
                // wrapped result on every call.
                long offset = y1.y_2.h(focalX, focalY);
                this.state.setValue(new y1.m0_2(offset));
                return Unit.INSTANCE;
            }
        }
    }
}
