/*
 * Implements one three-argument function that picks its behaviour from kind and works on a
 * captured object. Kind 0 forwards a throwable to a MultiLambda, kinds 1 to 4 emit composable
 * content for text buttons and a list row, and 5 and 6 call into captured ia objects. Kind 7 maps
 * a requested text range and may push a new value, 8 builds a remembered modifier, 9 forwards a
 * position, and the default measures and places a child with an extra baseline value. Most
 * branches return a9.q_2.a, but kind 7 returns a Boolean and kind 8 and the default return what
 * they computed.
 */
package app.coroutines;

import app.canvas.CanvasPanelsKt;
import app.canvas.Available;
import app.canvas.EditorUiState;
import app.canvas.CanvasUser;
import app.canvas.CompanionPalette;

import java.util.Iterator;

import y0.t5_2;
import y0.u6_2;
import y0.v5_2;
import kotlin.jvm.internal.Intrinsics;

final public class ComposeActionLambda implements p9.f_2 {
    /**
     * Selects the branch of c; the constructor taking ia objects fixes it at 5, and any value
     * outside 0 to 9 falls to the default layout branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast to a different type in each case, so a kind paired with
     * the wrong object fails with ClassCastException.
     */
    public final Object captured;

    public ComposeActionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }


    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {

                Throwable cause = (Throwable) arg1;

                ((app.editor.actions.MultiLambda) captured).f(cause);
                return a9.q_2.a;

            }

            case 1: {

                Available c = (Available) captured;
                z.d1_2 scope = (z.d1_2) arg1;
                b1.l0_2 composer = (b1.l0_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The second argument to S is false only when changed masked with 0x11 equals 16:
                // changed 16 or 18 gives false, and 17 gives true. When S returns false, V() is
                // called and nothing is emitted.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The label is a fixed prefix joined with the manifest's versionName;
                    // String.concat throws NullPointerException if versionName is null.
                    u6_2.b("下载 ".concat(c.manifest.versionName), null, 0L, 0L, g3.k_2.j, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.V();
                }

                return a9.q_2.a;

            }

            case 2: {

                CompanionPalette theme = (CompanionPalette) captured;
                z.d1_2 scope = (z.d1_2) arg1;
                b1.l0_2 composer = (b1.l0_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {


                    e2.f_2 icon = v9.f_2.g();
                    r1.n_2 modifier = r1.n_2.b;
                    long tint = theme.contentColor;
                    // An icon sized through z.f1_2.i with 18 and tinted with theme.contentColor
                    // comes first, then z.b_2.d with a modifier built from 4, then the fixed label
                    // in the same colour.
                    y0.i1_2.b(icon, null, z.f1_2.i(modifier, 18), tint, composer, 432, 0);
                    z.b_2.d(composer, z.f1_2.m(modifier, 4));
                    String label = "Native 本地 / 导入";

                    u6_2.b(label, null, theme.contentColor, s9.a_2.A(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 24582, 24576, 245738);
                } else {
                    composer.V();
                }

                return a9.q_2.a;

            }

            case 3: {

                CanvasUser canvasUser = (CanvasUser) captured;
                b0.c_2 scope = (b0.c_2) arg1;
                b1.l0_2 composer = (b1.l0_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    CanvasPanelsKt.InfoRow("Google 账号", canvasUser.email, null, composer, 6, 4);
                } else {
                    composer.V();
                }

                return a9.q_2.a;
            }

            case 4: {

                EditorUiState editorUiState = (EditorUiState) captured;

                z.d1_2 scope = (z.d1_2) arg1;
                b1.l0_2 composer = (b1.l0_2) arg2;
                int changed = (Integer) arg3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {

                    // Find the name of the current page among the (id, name) pairs
                    Object found = null;
                    // Linear search where the first pair whose f equals page wins, so duplicate
                    // ids resolve to the earliest entry.
                    Iterator iterator = editorUiState.pages.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((a9.i) next).f, editorUiState.page)) {
                            found = next;
                            break;
                        }
                    }

                    String title;
                    a9.i page = (a9.i) found;
                    // Falls back to the fixed title when no pair matches or the matched pair's g
                    // is null. For example, pages [(1,"A"),(2,null)] with page 2 shows the
                    // fallback.
                    if (page == null || (title = (String) page.g) == null) {
                        title = "页面";
                    }

                    u6_2.b(title, null, 0L, s9.a_2.A(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    r1.n_2 modifier = r1.n_2.b;
                    y0.i1_2.b(ua.g_2.u(), null, z.f1_2.i(modifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.V();
                }

                return a9.q_2.a;

            }

            case 5: {

                ia.c_2 lock = (ia.c_2) captured;

                // Clears the field behind the static accessor h before calling g(null), so that
                // call already sees it as null.
                ia.c_2.h.set(lock, null);
                lock.g(null);
                return a9.q_2.a;

            }

            case 6: {

                ia.h_2 semaphore = (ia.h_2) captured;
                // Only calls c() on the captured ia.h_2; all three arguments are ignored.
                semaphore.c();
                return a9.q_2.a;

            }

            case 7: {

                // The arguments are the start offset, the end offset, and whether the two offsets
                // are already relative to the original text.
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean relativeToOriginal = (Boolean) arg3;

                q0.h_2 node = (q0.h_2) captured;
                // Offsets in transformed text are mapped back to the original text
                if (!relativeToOriginal) {
                    start = node.z.a(start);
                }

                if (!relativeToOriginal) {
                    end = node.z.a(end);
                }

                // Nothing changes and false is returned unless node.y is set.
                if (node.y) {
                    long selection = node.w.b;
                    int rangeMarker = c3.m0_2.c;
                    // The current range is packed with start in the high 32 bits and end in the
                    // low 32. For example, 0x0000000300000007 holds 3..7, so a request for 3..7
                    // returns false without touching anything.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xFFFFFFFFL)) {
                        int min = Math.min(start, end);
                        // Both ends must lie between 0 and the text length. For example, -1..2
                        // fails on any text and resets through t(false) and q(None) before
                        // returning false.
                        if (min >= 0 && Math.max(start, end) <= node.w.a.g.length()) {
                            // A collapsed range, or one given relative to the original, gets
                            // t(false) and q(None); a non-empty mapped range gets h(true) instead.
                            if (relativeToOriginal || start == end) {
                                node.A.t(false);
                                node.A.q(h0.f0_2.None);
                            } else {
                                node.A.h(true);
                            }

                            // Pushes a new h3.u_2 that keeps text a and takes the range from
                            // c3.e0_2.b(start, end), then reports the change by returning true.
                            node.x.v.f(new h3.u_2(node.w.a, c3.e0_2.b(start, end), null));
                            return true;
                        } else {
                            node.A.t(false);
                            node.A.q(h0.f0_2.None);
                            return false;
                        }
                    }
                }
                return false;

            }

            case 8: {

                s0.u0 manager = (s0.u0) captured;
                r1.q_2 modifier = (r1.q_2) arg1;
                b1.l0_2 composer = (b1.l0_2) arg2;
                ((Integer) arg3).intValue();
                // The a0 call opens this branch and p(false) is the last call before returning; an
                // early return placed between them would skip p(false).
                composer.a0(1980580247);


                o3.c_2 density = (o3.c_2) composer.j(s2.i1_2.h);


                // When the slot from P() is the b1.n_2.a marker, a new b1.u_2.s value seeded with
                // o3.l_2(0L) is built and stored with k0. Later passes then reuse the same
                // sizeState.
                Object cached = composer.P();
                b1.g_2 empty = b1.n_2.a;
                if (cached == empty) {
                    cached = b1.u_2.s(new o3.l_2(0L));
                    composer.k0(cached);
                }

                b1.i1_2 sizeState = (b1.i1_2) cached;

                // The q1.d_2 supplier is rebuilt when h reports that manager changed or when the
                // slot still holds the marker; the density callback below follows the same rule
                // using f.
                boolean managerChanged = composer.h(manager);
                Object supplier = composer.P();
                if (managerChanged || supplier == empty) {
                    supplier = new q1.d_2(5, manager, sizeState);
                    composer.k0(supplier);
                }

                p9.a_2 positionSupplier = (p9.a_2) supplier;

                boolean densityChanged = composer.f(density);
                Object callback = composer.P();
                if (densityChanged || callback == empty) {
                    callback = new s0.x0_2(density, sizeState, 0);
                    composer.k0(callback);
                }

                p9.c_2 sizeCallback = (p9.c_2) callback;

                r.l_2 animationSpec = s0.h0_2.a;

                // The returned modifier wraps the input with ComposeContentFunction kind 9, which
                // carries the supplier and the size callback built above.
                r1.q_2 result = r1.a_2.a(modifier, new app.tasks.ComposeContentFunction(9, positionSupplier, sizeCallback));

                composer.p(false);
                return result;


            }

            case 9: {
                // Only arg2 is read; its c field is the position handed to state.g together with
                // s0.v_2.d.
                long position = ((l2.w_2) arg2).c;


                h0.r0_2 state = (h0.r0_2) captured;
                state.g.c(position, s0.v_2.d);
                return a9.q_2.a;

            }

            default: {

                v5_2 state = (v5_2) captured;
                p2.t0 scope = (p2.t0) arg1;
                p2.f1_2 placeable = ((p2.q0_2) arg2).e(((o3.a_2) arg3).a);

                // When o3.f_2.b(NaN, NaN) holds, the value is half the placeable's f under
                // Vertical or half its g otherwise; for example, f 40 with Vertical gives 20. If
                // it does not hold, scope.P(NaN) supplies the value.
                int baseline = o3.f_2.b(Float.NaN, Float.NaN)
                        ? state.p == v.l1_2.Vertical ? placeable.f / 2 : placeable.g / 2
                        : scope.P(Float.NaN);
                int width = placeable.f;
                int height = placeable.g;
                // The layout takes the placeable's own f and g as its size and passes the pair
                // (t5_2.f, baseline) through b9.y_2.F as its extra value.
                return scope.v0(width, height, b9.y_2.F(new a9.i(t5_2.f, baseline)), new d0.n_2(placeable, 6));

            }
        }

    }

    /**
     * Fixes kind at 5, so c takes the branch that clears field h of the captured object and calls
     * g(null).
     */
    public ComposeActionLambda(ia.c_2 captured, ia.b_2 owner) {
        this.kind = 5;
        this.captured = captured;
    }


}
