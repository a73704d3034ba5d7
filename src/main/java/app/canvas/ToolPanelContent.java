/*
 * Content for a modal bottom sheet that renders one editor panel chosen by name: camera, layers,
 * properties, pen or shape. Every callback passed down follows one pattern: a slot is read with P
 * and compared to the b1.n_2.a marker, and a new object is built and passed to k0 only on a match
 * or when a change check such as h(session) is true. Each branch places its work between an a0 and
 * a p(false) call, and unknown or null names emit an empty pair, so every path makes the same
 * pairing.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ToolPanelContent implements p9.f_2 {
    public final String panel;
    public final EditorUiState uiState;
    public final DocumentSession session;
    public final b1.i1_2 layerActionState;
    /**
     * Every panel's close callback is a StateSetterAction over this state, with a different kind
     * number for each panel.
     */
    public final b1.i1_2 sheetState;
    public final b1.i1_2 penColorState;
    /**
     * enabled and busy affect only the toggle row at the end of the shape panel.
     */
    public final boolean enabled;
    public final boolean busy;
    public final p9.a_2 onToggle;
    /**
     * Passed to every shape item's EditorTask along with the item key, the session and sheetState.
     */
    public final b1.i1_2 shapeState;

    public ToolPanelContent(String panel, EditorUiState uiState, DocumentSession session, b1.i1_2 layerActionState, b1.i1_2 sheetState, b1.i1_2 penColorState, boolean enabled, boolean busy, p9.a_2 onToggle, b1.i1_2 shapeState) {
        this.panel = panel;
        this.uiState = uiState;
        this.session = session;
        this.layerActionState = layerActionState;
        this.sheetState = sheetState;
        this.penColorState = penColorState;
        this.enabled = enabled;
        this.busy = busy;
        this.onToggle = onToggle;
        this.shapeState = shapeState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // obj is the ModalBottomSheet receiver scope, obj2 the composer and obj3 the changed bits.
        // The scope is null-checked but not otherwise read.
        z.v_2 sheetScope = (z.v_2) obj;
        b1.l0_2 composer = (b1.l0_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Only bits 0 and 4 count here. changed = 16 gives 16 & 0x11 = 16, so shouldCompose is
        // false, while 0, 1 or 17 give true. forceFlag keeps bit 0 alone.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        r2.c2_2 composerNode = composer.a_3;
        if (composer.S(forceFlag, shouldCompose)) {
            String panel = this.panel;
            if (panel != null) {
                // The hash switch narrows the name to one case, and the equals check inside that
                // case confirms it, so another string with the same hash falls to the empty pair.
                // The case labels are the names' String hash codes; for pen, 112*31*31 + 101*31 +
                // 110 = 110873.
                int hashCode = panel.hashCode();
                r1.n_2 modifier = r1.n_2.b;
                EditorUiState uiState = this.uiState;
                DocumentSession session = this.session;
                b1.i1_2 sheetState = this.sheetState;
                b1.g_2 empty = b1.n_2.a;
                switch (hashCode) {
                    case -1367751899:
                        {
                            // A hash match with a different name emits the same a0(479819941) and
                            // p(false) pair as an unknown or null name.
                            if (!panel.equals("camera")) {
                                composer.a0(479819941);
                                composer.p(false);
                                break;
                            }
                            composer.a0(-1646499441);
                            // The camera close callback depends only on sheetState, so it is built
                            // only when P returns the marker.
                            Object closeCallback = composer.P();
                            if (closeCallback == empty) {
                                closeCallback = new StateSetterAction(sheetState, 6);
                                composer.k0(closeCallback);
                            }
                            ActionRunner.viewPanel(uiState, session, (p9.a_2) closeCallback, composer, 384);
                            composer.p(false);
                            break;
                        }
                    case -1109732030:
                        {
                            if (!panel.equals("layers")) {
                                composer.a0(479819941);
                                composer.p(false);
                                break;
                            }
                            composer.a0(-1646513022);
                            // h(session) runs before P on every pass. When it is true, or the slot
                            // holds the marker, a new SessionAction over session and
                            // layerActionState is built.
                            boolean sessionChanged = composer.h(session);
                            Object sessionValue = composer.P();
                            if (sessionChanged || sessionValue == empty) {
                                sessionValue = new SessionAction(session, layerActionState, 3);
                                composer.k0(sessionValue);
                            }
                            p9.a_2 sessionCallback = (p9.a_2) sessionValue;
                            // The two sheetState setters, kinds 2 and 3, come from the next two P
                            // calls and are built only when their slot holds the marker.
                            Object firstStateValue = composer.P();
                            if (firstStateValue == empty) {
                                firstStateValue = new StateSetterAction(sheetState, 2);
                                composer.k0(firstStateValue);
                            }
                            p9.a_2 firstStateCallback = (p9.a_2) firstStateValue;
                            Object secondStateValue = composer.P();
                            if (secondStateValue == empty) {
                                secondStateValue = new StateSetterAction(sheetState, 3);
                                composer.k0(secondStateValue);
                            }
                            ActionRunner.layersPanel(uiState, session, sessionCallback, firstStateCallback, (p9.a_2) secondStateValue, composer, 27648);
                            composer.p(false);
                            break;
                        }
                    case -926053069:
                        {
                            if (!panel.equals("properties")) {
                                composer.a0(479819941);
                                composer.p(false);
                                break;
                            }
                            composer.a0(-1646507504);
                            // The properties panel sets up its own layout node. The modifier,
                            // measure policy, composite key, local map and materialized modifier
                            // are prepared first. Then d0 runs, then k(factory) or n0 depending on
                            // composer.S, then five b1.u_2 calls keyed by r2.g_2 fields.
                            r1.q_2 sheetModifier = z.f1_2.b(modifier, 0.82F);
                            p2.r0_2 measurePolicy = z.n_2.d(r1.b_2.f, false);
                            int compositeKey = Long.hashCode(composer.T);
                            b1.x1_2 localMap = composer.l();
                            r1.q_2 materialized = r1.a_2.c(composer, sheetModifier);
                            r2.h_2.e.getClass();
                            r2.f_2 factory = r2.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.n0();
                            }
                            b1.u_2.z(composer, measurePolicy, r2.g_2.f);
                            b1.u_2.z(composer, localMap, r2.g_2.e);
                            b1.u_2.z(composer, compositeKey, r2.g_2.g);
                            b1.u_2.v(composer, r2.g_2.h);
                            b1.u_2.z(composer, materialized, r2.g_2.d);
                            Object closeCallback = composer.P();
                            if (closeCallback == empty) {
                                closeCallback = new StateSetterAction(sheetState, 4);
                                composer.k0(closeCallback);
                            }
                            ActionRunner.propertiesPanel(uiState, session, (p9.a_2) closeCallback, composer, 384);
                            // p(true) pairs with the d0 above, and p(false) pairs with
                            // a0(-1646507504).
                            composer.p(true);
                            composer.p(false);
                            break;
                        }
                    case 110873:
                        {
                            if (!panel.equals("pen")) {
                                composer.a0(479819941);
                                composer.p(false);
                                break;
                            }
                            composer.a0(-1646503744);
                            // When h(session) is true or the slot holds the marker, the pen color
                            // callback is rebuilt as a b1.d1_2 over session and penColorState.
                            boolean sessionChanged = composer.h(session);
                            Object penValue = composer.P();
                            if (sessionChanged || penValue == empty) {
                                penValue = new b1.d1_2(24, session, penColorState);
                                composer.k0(penValue);
                            }
                            p9.c_2 penCallback = (p9.c_2) penValue;
                            Object closeCallback = composer.P();
                            if (closeCallback == empty) {
                                closeCallback = new StateSetterAction(sheetState, 5);
                                composer.k0(closeCallback);
                            }
                            ActionRunner.penPanel(uiState, session, penCallback, (p9.a_2) closeCallback, composer, 3072);
                            composer.p(false);
                            break;
                        }
                    case 109399969:
                        {
                            if (!panel.equals("shape")) {
                                composer.a0(479819941);
                                composer.p(false);
                                break;
                            }
                            composer.a0(-1646495286);
                            // The shape panel sets up a column node with the same sequence as the
                            // properties panel. It is paired with the p(true) near the end of this
                            // branch.
                            r1.q_2 columnModifier = z.b_2.r(z.b_2.q(t.m_2.r(modifier, t.m_2.o(composer)), 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
                            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
                            int compositeKey = Long.hashCode(composer.T);
                            b1.x1_2 localMap = composer.l();
                            r1.q_2 materialized = r1.a_2.c(composer, columnModifier);
                            r2.h_2.e.getClass();
                            r2.f_2 factory = r2.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.n0();
                            }
                            b1.u_2.z(composer, columnPolicy, r2.g_2.f);
                            b1.u_2.z(composer, localMap, r2.g_2.e);
                            b1.u_2.z(composer, compositeKey, r2.g_2.g);
                            b1.u_2.v(composer, r2.g_2.h);
                            b1.u_2.z(composer, materialized, r2.g_2.d);
                            Object closeCallback = composer.P();
                            if (closeCallback == empty) {
                                closeCallback = new StateSetterAction(sheetState, 7);
                                composer.k0(closeCallback);
                            }
                            // Header 插入 (Insert) with the subtitle 绘制图形、添加文字或导入图片 (draw shapes,
                            // add text or import images), plus the sheet's close callback.
                            ActionRunner.panelHeader("插入", "绘制图形、添加文字或导入图片", (p9.a_2) closeCallback, composer, 438);
                            composer.a0(191760);
                            // Six keys with their labels, in display order: RECT, ELLIPSE, FRAME,
                            // LINE, ARROW and TEXT for rectangle, ellipse, frame, line, arrow and
                            // text.
                            a9.i[] shapeItems = new a9.i[6];
                            a9.i rectItem = new a9.i("RECT", "矩形");
                            a9.i ellipseItem = new a9.i("ELLIPSE", "椭圆");
                            a9.i frameItem = new a9.i("FRAME", "画框");
                            a9.i lineItem = new a9.i("LINE", "直线");
                            a9.i arrowItem = new a9.i("ARROW", "箭头");
                            a9.i textItem = new a9.i("TEXT", "文字");
                            shapeItems[0] = rectItem;
                            shapeItems[1] = ellipseItem;
                            shapeItems[2] = frameItem;
                            shapeItems[3] = lineItem;
                            shapeItems[4] = arrowItem;
                            shapeItems[5] = textItem;
                            for (a9.i shapeItem : (List<a9.i>) ArraysKt.asList(shapeItems)) {
                                String key = (String) shapeItem.f;
                                String label = (String) shapeItem.g;
                                // The non-short-circuit | makes both f(key) and h(session) run on
                                // every iteration, whatever the first one returns. A true from
                                // either, or the marker, builds a new EditorTask for this item.
                                boolean keyChanged = composer.f(key) | composer.h(session);
                                Object clickValue = composer.P();
                                if (keyChanged || clickValue == empty) {
                                    clickValue = new EditorTask(key, session, this.shapeState, sheetState);
                                    composer.k0(clickValue);
                                }
                                // The item's EditorTask is the callback argument of t.m_2.i on the
                                // row modifier. Item rows pass false as the boolean, where the
                                // toggle row passes toggleEnabled.
                                r1.q_2 itemModifier = t.m_2.i(modifier, false, null, null, (p9.a_2) clickValue, 15);
                                // Each row wraps the label, the key and a ConditionalContent over
                                // uiState and key in l1.l_2.d, each with its own fixed number.
                                y0.s1_2.a(l1.l_2.d(495618606, new CanvasToolContent(label, 10), composer), itemModifier, null,
                                        l1.l_2.d(78970674, new CanvasToolContent(key, 9), composer),
                                        l1.l_2.d(2122292339, new ConditionalContent(uiState, key, 1), composer), null, 0.0F, 0.0F, composer, 221190,
                                        460);
                            }
                            composer.p(false);
                            boolean enabled = this.enabled;
                            boolean busy = this.busy;
                            // Example: enabled true, uiState.ready true and busy false give true.
                            // busy true alone gives false, whatever the other two are.
                            boolean toggleEnabled = enabled && uiState.ready && !busy;
                            p9.a_2 onToggle = this.onToggle;
                            boolean toggleChanged = composer.f(onToggle);
                            Object toggleValue = composer.P();
                            // Rebuilt as a StateResetAction over onToggle and sheetState whenever
                            // f(onToggle) is true or the slot holds the marker.
                            if (toggleChanged || toggleValue == empty) {
                                toggleValue = new StateResetAction(onToggle, sheetState, 2);
                                composer.k0(toggleValue);
                            }
                            r1.q_2 toggleModifier = t.m_2.i(modifier, toggleEnabled, null, null, (p9.a_2) toggleValue, 14);
                            Object semanticsValue = composer.P();
                            // MultiActionLambda(5) depends on no input, so it is built only when
                            // its slot holds the marker.
                            if (semanticsValue == empty) {
                                semanticsValue = new MultiActionLambda(5);
                                composer.k0(semanticsValue);
                            }
                            r1.q_2 semanticModifier = z2.n_2.a(toggleModifier, false, (p9.c_2) semanticsValue);
                            // The toggle row shows ImagePreviewContent over busy, with overline
                            // and supporting texts taken from StateReducer.
                            y0.s1_2.a(l1.l_2.d(1643769643, new ImagePreviewContent(0, busy), composer), semanticModifier, StateReducer.toggleOverline, StateReducer.toggleSupporting, null, null, 0.0F,
                                    0.0F, composer, 27654, 484);
                            // p(true) pairs with the column's d0, and p(false) pairs with
                            // a0(-1646495286).
                            composer.p(true);
                            composer.p(false);
                            break;
                        }
                    default:
                        composer.a0(479819941);
                        composer.p(false);
                        break;
                }
            } else {
                // A null panel emits the same empty pair as an unknown name.
                composer.a0(479819941);
                composer.p(false);
            }
        } else {
            // Reached when composer.S returns false. Only V runs here and no panel is emitted.
            composer.V();
        }
        return a9.q_2.a;
    }
}
