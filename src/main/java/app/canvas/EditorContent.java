/*
 * Builds the editor screen's composable content, with the branch chosen by kind. The default kind
 * lays out the tool panel and up to three y0.g4_2.a blocks: an import error, a pending import and
 * unsaved work. The last of these nests kinds 0 and 1, and kind 2 wraps a default-kind instance in
 * EditorPanelsKt.themedSurface. Every instance shares the activity and two state holders, one
 * holding EditorUiState and the other a Boolean. Each callback is built anew only when its change
 * check reports true or the slot holds the empty marker; otherwise the object returned by P is
 * used as is.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

public final class EditorContent implements p9.e_2 {
    /**
     * Kinds 0, 1 and 2 have their own branches, and every other value takes the default branch
     * with the full panel.
     */
    public final int kind;
    public final NativeCanvasActivity activity;
    /**
     * The kinds read these holders differently. Kinds 1 and 2 and the default kind treat state as
     * the EditorUiState holder and pageState as the Boolean one. Kind 0 reads pageState as
     * EditorUiState and hands state to ActivityCommand, so the default branch swaps the arguments
     * when it builds kind 0.
     */
    public final b1.i1_2 state;
    public final b1.i1_2 pageState;

    public EditorContent(NativeCanvasActivity nativeCanvasActivity, b1.i1_2 mutableState, b1.i1_2 mutableState2, int i) {
        this.kind = i;
        this.activity = nativeCanvasActivity;
        this.state = mutableState;
        this.pageState = mutableState2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        NativeCanvasActivity nativeCanvasActivity = this.activity;
        // Marks a slot that has no stored value yet. Every P result below is compared with it
        // before a callback is reused.
        b1.g_2 emptyComposerSlot = b1.n_2.a;
        a9.q_2 unitValue = a9.q_2.a;
        b1.i1_2 mutableState = this.pageState;
        b1.i1_2 mutableState2 = this.state;
        switch (i) {
            case 0:
                b1.l0_2 composer = (b1.l0_2) obj;
                int intValue = ((Number) obj2).intValue();
                int i2 = NativeCanvasActivity.NO_TOKEN;
                // Every kind starts with this check: when S returns false, V is called and nothing
                // is built. For intValue 2 the arguments are 0 and false; for 3 they are 1 and
                // true.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                    return unitValue;
                }
                boolean changed = composer.h(nativeCanvasActivity);
                Object rememberedValue = composer.P();
                // Builds a new ActivityCommand when h reports true for the activity or the slot is
                // empty. The command captures state, which for kind 0 is the Boolean holder.
                if (changed || rememberedValue == emptyComposerSlot) {
                    rememberedValue = new ActivityCommand(nativeCanvasActivity, mutableState2, 0);
                    composer.k0(rememberedValue);
                }
                p9.a_2 actionSupplier = (p9.a_2) rememberedValue;
                // Reads pageState, which holds the EditorUiState for kind 0. The third argument is
                // true only when vectorPen is null.
                boolean z2 = ((EditorUiState) mutableState.getValue()).vectorPen == null;
                y0.g4_2.m(actionSupplier, null, z2, null, null, null, CanvasPanelsKt.getSearchBorderStyle(), composer, 805306368, 506);
                return unitValue;
            case 1:
                b1.l0_2 composer2 = (b1.l0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i3 = NativeCanvasActivity.NO_TOKEN;
                if (!composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.V();
                    return unitValue;
                }
                // Starts one node, whose policy, composition context, hash of T and modifier are
                // set through the r2.g_2 keys below. The text and the three y0.g4_2.m calls that
                // follow are its children, closed by p(true) at the end of the branch.
                z.u_2 rowPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer2, 0);
                int hashCode = Long.hashCode(composer2.T);
                b1.x1_2 compositionContext = composer2.l();
                r1.q_2 modifier = r1.a_2.c(composer2, r1.n_2.b);
                r2.h_2.e.getClass();
                r2.f_2 factory = r2.g_2.b;
                composer2.d0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.n0();
                }
                b1.u_2.z(composer2, rowPolicy, r2.g_2.f);
                b1.u_2.z(composer2, compositionContext, r2.g_2.e);
                b1.u_2.z(composer2, hashCode, r2.g_2.g);
                b1.u_2.v(composer2, r2.g_2.h);
                b1.u_2.z(composer2, modifier, r2.g_2.d);
                // Picks one of three messages in priority order: a non-null vectorPen first, then
                // inkPending above zero, otherwise the general text. For example, inkPending 2
                // with vectorPen null gives the second message.
                y0.u6_2.b(((EditorUiState) mutableState2.getValue()).vectorPen != null ? "路径仍在编辑中。完成路径后会保存；也可以取消这条路径再返回。" : ((EditorUiState) mutableState2.getValue()).inkPending > 0 ? "返回会丢失未提交的笔迹。保存或导出只包含已提交文档，不能代替保留这些输入。" : "返回会丢失仍在内存中的修改。可以重试保存或先导出文档。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                boolean changed2 = composer2.h(nativeCanvasActivity);
                Object rememberedValue2 = composer2.P();
                if (changed2 || rememberedValue2 == emptyComposerSlot) {
                    rememberedValue2 = new ActivityCommand(nativeCanvasActivity, mutableState, 1);
                    composer2.k0(rememberedValue2);
                }
                p9.a_2 actionSupplier2 = (p9.a_2) rememberedValue2;
                // The same vectorPen check as kind 0, read here from state, because kind 1
                // receives its holders in order.
                boolean z3 = ((EditorUiState) mutableState2.getValue()).vectorPen == null;
                y0.g4_2.m(actionSupplier2, null, z3, null, null, null, CanvasPanelsKt.getBusyContent(), composer2, 805306368, 506);
                boolean changed3 = composer2.h(nativeCanvasActivity);
                Object rememberedValue3 = composer2.P();
                if (changed3 || rememberedValue3 == emptyComposerSlot) {
                    rememberedValue3 = new ActivityCommand(nativeCanvasActivity, mutableState, 2);
                    composer2.k0(rememberedValue3);
                }
                p9.a_2 actionSupplier3 = (p9.a_2) rememberedValue3;
                // The third call passes false outright and takes its content from
                // ButtonContentLambda kind 1 over state. Its command captures the Boolean holder
                // like the second call.
                y0.g4_2.m(actionSupplier3, null, false, null, null, null, l1.l_2.d(69134899, new ButtonContentLambda(mutableState2, 1), composer2), composer2, 805306368, 510);
                composer2.p(true);
                return unitValue;
            case 2:
                b1.l0_2 composer3 = (b1.l0_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                int i4 = NativeCanvasActivity.NO_TOKEN;
                if (!composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.V();
                    return unitValue;
                }
                // Wraps a default-kind instance built with the same activity and the holders in
                // the same order, so that instance reads state as EditorUiState.
                EditorPanelsKt.themedSurface(l1.l_2.d(570485623, new EditorContent(nativeCanvasActivity, mutableState2, mutableState, 3), composer3), composer3, 6);
                return unitValue;
            default:
                b1.l0_2 composer4 = (b1.l0_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                int i5 = NativeCanvasActivity.NO_TOKEN;
                if (!composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.V();
                    return unitValue;
                }
                EditorUiState editorUiState = (EditorUiState) mutableState2.getValue();
                NativeCanvasActivity nativeCanvasActivity2 = this.activity;
                DocumentSession session = nativeCanvasActivity2.getViewModel();
                boolean changed4 = composer4.h(nativeCanvasActivity2);
                Object rememberedValue4 = composer4.P();
                if (changed4 || rememberedValue4 == emptyComposerSlot) {
                    rememberedValue4 = new app.editor.actions.MultiLambda(19, nativeCanvasActivity2);
                    composer4.k0(rememberedValue4);
                }
                p9.c_2 actionDispatcher = (p9.c_2) rememberedValue4;
                // This callback captures both holders. The change check covers state and the
                // activity, while pageState is captured without being part of the check.
                boolean changed5 = composer4.f(mutableState2) | composer4.h(nativeCanvasActivity2);
                Object rememberedValue5 = composer4.P();
                if (changed5 || rememberedValue5 == emptyComposerSlot) {
                    rememberedValue5 = new app.editor.actions.ActionLambda(nativeCanvasActivity2, mutableState2, mutableState, 4);
                    composer4.k0(rememberedValue5);
                }
                p9.a_2 actionSupplier4 = (p9.a_2) rememberedValue5;
                boolean changed6 = composer4.h(nativeCanvasActivity2);
                Object rememberedValue6 = composer4.P();
                if (changed6 || rememberedValue6 == emptyComposerSlot) {
                    rememberedValue6 = new ActivityLaunchAction(nativeCanvasActivity2, 0);
                    composer4.k0(rememberedValue6);
                }
                p9.a_2 actionSupplier5 = (p9.a_2) rememberedValue6;
                boolean changed7 = composer4.h(nativeCanvasActivity2);
                Object rememberedValue7 = composer4.P();
                if (changed7 || rememberedValue7 == emptyComposerSlot) {
                    rememberedValue7 = new ActivityLaunchAction(nativeCanvasActivity2, 1);
                    composer4.k0(rememberedValue7);
                }
                p9.a_2 actionSupplier6 = (p9.a_2) rememberedValue7;
                // Unboxes importingState, so a null value there throws NullPointerException.
                boolean z4 = (Boolean) nativeCanvasActivity2.importingState.getValue();
                boolean changed8 = composer4.h(nativeCanvasActivity2);
                Object rememberedValue8 = composer4.P();
                if (changed8 || rememberedValue8 == emptyComposerSlot) {
                    // Passes the activity together with the name and JVM descriptor of
                    // chooseImage, built once per activity like the other callbacks.
                    rememberedValue8 = new CanvasActionContinuation(0, nativeCanvasActivity2, NativeCanvasActivity.class, "chooseImage", "chooseImage()V", 0, 0, 11);
                    composer4.k0(rememberedValue8);
                }
                EditorPanelsKt.toolPanel(editorUiState, session, actionDispatcher, actionSupplier4, actionSupplier5, actionSupplier6, z4, (p9.a_2) rememberedValue8, composer4, 0);
                String str = (String) nativeCanvasActivity2.importErrorState.getValue();
                // Either branch calls a0 with its own key, and the p(false) after the branch
                // closes it. A null importErrorState builds nothing else.
                if (str == null) {
                    composer4.a0(152093082);
                } else {
                    composer4.a0(152093083);
                    boolean changed9 = composer4.h(nativeCanvasActivity2);
                    Object rememberedValue9 = composer4.P();
                    if (changed9 || rememberedValue9 == emptyComposerSlot) {
                        rememberedValue9 = new ActivityLaunchAction(nativeCanvasActivity2, 2);
                        composer4.k0(rememberedValue9);
                    }
                    p9.a_2 actionSupplier7 = (p9.a_2) rememberedValue9;
                    y0.g4_2.a(actionSupplier7, l1.l_2.d(-2133605267, new CanvasActivityLambda(nativeCanvasActivity2, 0), composer4), null, null, CanvasPanelsKt.getPrimaryStyle(), l1.l_2.d(-1608759416, new MessageTextLambda(str, 2), composer4), null, 0L, 0L, 0L, 0L, 0.0f, null, composer4, 1769520, 16284);
                }
                composer4.p(false);
                // A non-null pendingImportToken builds the import block from NativeCanvasContent
                // kinds 1, 2 and 0, all over the same token value.
                Number l = ((EditorUiState) mutableState2.getValue()).pendingImportToken;
                if (l == null) {
                    composer4.a0(152386497);
                } else {
                    composer4.a0(152386498);
                    long longValue = l.longValue();
                    // The token is part of the change check, so a new token yields a fresh
                    // CanvasCommandAction instead of one that holds the old value.
                    boolean changed10 = composer4.h(nativeCanvasActivity2) | composer4.e(longValue);
                    Object rememberedValue10 = composer4.P();
                    if (changed10 || rememberedValue10 == emptyComposerSlot) {
                        rememberedValue10 = new CanvasCommandAction(nativeCanvasActivity2, longValue, 0);
                        composer4.k0(rememberedValue10);
                    }
                    p9.a_2 actionSupplier8 = (p9.a_2) rememberedValue10;
                    y0.g4_2.a(actionSupplier8, l1.l_2.d(16692235, new NativeCanvasContent(nativeCanvasActivity2, longValue, 1), composer4), null, l1.l_2.d(-1491356343, new NativeCanvasContent(nativeCanvasActivity2, longValue, 2), composer4), CanvasPanelsKt.getSecondaryStyle(), l1.l_2.d(541538086, new NativeCanvasContent(nativeCanvasActivity2, longValue, 0), composer4), null, 0L, 0L, 0L, 0L, 0.0f, null, composer4, 1772592, 16276);
                }
                composer4.p(false);
                // Shown only when pageState is true, and there is unsaved local work, pending ink
                // or a non-null vectorPen, and no import token is pending. Because of the last
                // condition, this block and the import block never appear together. For example,
                // localUnsaved false, inkPending 0 and vectorPen null hide it even when pageState
                // is true.
                if ((Boolean) mutableState.getValue() && (((EditorUiState) mutableState2.getValue()).localUnsaved || ((EditorUiState) mutableState2.getValue()).inkPending > 0 || ((EditorUiState) mutableState2.getValue()).vectorPen != null) && ((EditorUiState) mutableState2.getValue()).pendingImportToken == null) {
                    composer4.a0(-1519079258);
                    // Built once with no change check, because it captures only pageState.
                    Object rememberedValue11 = composer4.P();
                    if (rememberedValue11 == emptyComposerSlot) {
                        rememberedValue11 = new b0.l_2(mutableState, 17);
                        composer4.k0(rememberedValue11);
                    }
                    p9.a_2 actionSupplier9 = (p9.a_2) rememberedValue11;
                    // Nests kind 0 with the holders swapped and kind 1 with them in order, which
                    // matches how each kind reads its fields.
                    y0.g4_2.a(actionSupplier9, l1.l_2.d(-1255041596, new EditorContent(nativeCanvasActivity2, mutableState, mutableState2, 0), composer4), null, l1.l_2.d(832534342, new EditorStateLambda(mutableState, 1), composer4), l1.l_2.d(-1374857016, new EditorStateLambda(mutableState2, 2), composer4), l1.l_2.d(-331069047, new EditorContent(nativeCanvasActivity2, mutableState2, mutableState, 1), composer4), null, 0L, 0L, 0L, 0L, 0.0f, null, composer4, 1772598, 16276);
                } else {
                    composer4.a0(145379723);
                }
                composer4.p(false);
                return unitValue;
        }
    }
}
