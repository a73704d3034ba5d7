/*
 * Builds the editor screen around the native canvas from one EditorUiState snapshot each time it
 * is invoked. An outer container holds a weighted box whose first child is the canvas view made
 * through r3.j_2.a. Overlays chosen from state follow it: pen adornment, selection bounds, a
 * dimensions callout, preview and web-loading notices, a selection-scope panel, an openSheet
 * panel, a status message, and a bottom row of pen, layer and toolbar controls. On wide layouts a
 * properties panel follows the box. Other open sheets go through y0.a3_2.a after the container.
 * The b1.i1_2 holders are passed on to the child content objects built here.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageContent implements p9.f_2 {
    public final EditorUiState state;
    public final DocumentSession session;
    public final p9.c_2 onEvent;
    public final b1.i1_2 openSheet;
    public final b1.i1_2 messageState;
    public final b1.i1_2 layerMenu;
    public final boolean compact;
    public final b1.i1_2 toolState;
    public final b1.i1_2 colorState;
    public final boolean allowImport;
    public final boolean allowExport;
    public final p9.a_2 onClose;

    /**
     * Arguments are kept as given; openSheet's value is read as a sheet name String, and null is
     * treated throughout as no sheet open.
     */
    public WebPageContent(EditorUiState state, DocumentSession session, p9.c_2 onEvent, b1.i1_2 openSheet,
            b1.i1_2 messageState, b1.i1_2 layerMenu, boolean compact, b1.i1_2 toolState, b1.i1_2 colorState,
            boolean allowImport, boolean allowExport, p9.a_2 onClose) {
        this.state = state;
        this.session = session;
        this.onEvent = onEvent;
        this.openSheet = openSheet;
        this.messageState = messageState;
        this.layerMenu = layerMenu;
        this.compact = compact;
        this.toolState = toolState;
        this.colorState = colorState;
        this.allowImport = allowImport;
        this.allowExport = allowExport;
        this.onClose = onClose;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Unpacks the generic arguments into the scope, the composer and the changed bit mask,
        // then returns a9.q_2.a.
        invoke((z.r_2) obj, (b1.l0_2) obj2, ((Integer) obj3).intValue());
        return a9.q_2.a;
    }

    public final void invoke(z.r_2 BoxWithConstraints, b1.l0_2 composer, int changed) {
        r1.i topAlignment = r1.b_2.g;
        long borderColor = EditorPanelsKt.borderColor;
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When neither bit of 6 is set in changed, bit 4 or bit 2 is added according to
        // composer.f(BoxWithConstraints).
        int flags = changed;
        if ((flags & 6) == 0) {
            flags |= composer.f(BoxWithConstraints) ? 4 : 2;
        }
        // shouldCompose is false only when the bits in 0x13 equal exactly 18: changed = 18 gives
        // 18 & 0x13 = 18, while a mask of 4 gives 4 & 0x13 = 0 and so true.
        boolean shouldCompose = (flags & 0x13) != 18;
        int forceCompose = flags & 1;
        r2.c2_2 applier = composer.a_3;
        // If composer.S returns false, none of the layout below runs and only composer.V() is
        // called.
        if (composer.S(forceCompose, shouldCompose)) {
            o3.c_2 density = BoxWithConstraints.a;
            long constraints = BoxWithConstraints.b;
            // 1 when the available width is at least 840dp
            int isWide = o3.f_2.a(o3.a_2.d(constraints) ? density.t0(o3.a_2.h(constraints)) : Float.POSITIVE_INFINITY, 840) >= 0 ? 1 : 0;
            z.b0_2 fillMaxSize = z.f1_2.c;
            z.c1_2 columnPolicy = z.b1_2.a(z.h_2.a, r1.b_2.o, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnModifier = r1.a_2.c(composer, fillMaxSize);
            r2.h_2.e.getClass();
            r2.f_2 nodeFactory = r2.g_2.b;
            // The outer container, the weighted box and the bottom row each start with
            // composer.d0. Next comes composer.k(nodeFactory) or composer.n0, depending on
            // composer.S. Then the same five setters run in the same order: measure policy,
            // locals, composite key, key hash, modifier.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            r2.e_2 setMeasurePolicy = r2.g_2.f;
            b1.u_2.z(composer, columnPolicy, setMeasurePolicy);
            r2.e_2 setLocals = r2.g_2.e;
            b1.u_2.z(composer, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            r2.e_2 setCompositeKey = r2.g_2.g;
            b1.u_2.z(composer, columnKeyValue, setCompositeKey);
            r2.d_2 setKeyHash = r2.g_2.h;
            b1.u_2.v(composer, setKeyHash);
            r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, columnModifier, setModifier);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r1.q_2 weightedModifier = z.f1_2.b(new z.q0_2(1.0F, true), 1.0F);
            r1.i boxAlignment = r1.b_2.f;
            p2.r0_2 boxPolicy = z.n_2.d(boxAlignment, false);
            int boxKey = Long.hashCode(composer.T);
            b1.x1_2 boxLocals = composer.l();
            r1.q_2 boxModifier = r1.a_2.c(composer, weightedModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, boxPolicy, setMeasurePolicy);
            b1.u_2.z(composer, boxLocals, setLocals);
            b1.u_2.z(composer, boxKey, setCompositeKey);
            b1.u_2.v(composer, setKeyHash);
            b1.u_2.z(composer, boxModifier, setModifier);
            DocumentSession session = this.session;
            boolean sessionChanged = composer.h(session);
            p9.c_2 onEvent = this.onEvent;
            boolean factoryInvalid = sessionChanged | composer.f(onEvent);
            // The canvas factory captures session and onEvent. It is rebuilt and handed to
            // composer.k0 when composer.h(session) or composer.f(onEvent) returns true, or when
            // composer.P() returns the sentinel b1.n_2.a; otherwise the stored object is reused,
            // the pattern every cached callback below follows.
            Object cachedFactory = composer.P();
            b1.g_2 empty = b1.n_2.a;
            if (factoryInvalid || cachedFactory == empty) {
                cachedFactory = new b1.d1_2(23, session, onEvent);
                composer.k0(cachedFactory);
            }
            p9.c_2 factory = (p9.c_2) cachedFactory;
            // The reset callback captures nothing, so it is built only when the slot holds the
            // sentinel.
            Object cachedReset = composer.P();
            if (cachedReset == empty) {
                cachedReset = new SessionCallbackStub(4);
                composer.k0(cachedReset);
            }
            p9.c_2 onReset = (p9.c_2) cachedReset;
            EditorUiState state = this.state;
            boolean stateChanged = composer.h(state);
            // The update callback captures state and is rebuilt whenever composer.h(state) returns
            // true.
            Object cachedUpdate = composer.P();
            if (stateChanged || cachedUpdate == empty) {
                cachedUpdate = new app.editor.actions.MultiLambda(21, state);
                composer.k0(cachedUpdate);
            }
            // The canvas view is the first child of the weighted box; every overlay below is added
            // after it in the same box.
            r3.j_2.a(factory, fillMaxSize, onReset, (p9.c_2) cachedUpdate, composer, 3120);
            VectorPenAdornment overlay = state.vectorPenAdornment;
            NativeTextDraft modal = state.textDraft;
            j6.c_2 pendingAction = state.vectorPen;
            String previewError = state.renderError;
            HtmlHostState webContent = state.html;
            int webTotal = webContent.totalCount;
            if (overlay == null) {
                // Each conditional block here calls composer.a0 with a constant and is matched by
                // exactly one composer.p(false) on every path, a pairing any new branch must keep.
                composer.a0(537756442);
                composer.p(false);
            } else {
                composer.a0(537756443);
                ProjectUtils.PenAdornmentPreview(overlay, fillMaxSize, composer, 48);
                composer.p(false);
            }
            NativeSelectionBounds guides = state.selectionBounds;
            // Selection bounds are drawn through t.m_2.b with a callback that captures guides and
            // is rebuilt when composer.f(guides) returns true.
            if (guides == null) {
                composer.a0(537865686);
            } else {
                composer.a0(537865687);
                boolean guidesChanged = composer.f(guides);
                Object cachedGuides = composer.P();
                if (guidesChanged || cachedGuides == empty) {
                    cachedGuides = new app.editor.actions.MultiLambda(22, guides);
                    composer.k0(cachedGuides);
                }
                t.m_2.b(fillMaxSize, (p9.c_2) cachedGuides, composer, 6);
            }
            composer.p(false);
            NativeDrawingDimensions callout = state.drawingDimensions;
            r1.n_2 modifier = r1.n_2.b;
            z.q_2 boxScope = z.q_2.b;
            if (callout == null) {
                composer.a0(538284496);
                composer.p(false);
            } else {
                composer.a0(538284497);
                y0.p6_2.a(z.b_2.r(boxScope.e(modifier, topAlignment), 0.0F, 12, 0.0F, 0.0F, 13), g0.e_2.a(6), y1.s_2.c, 0L, 0.0F, 0.0F, t.m_2.a(1, borderColor), l1.l_2.d(1371144336, new b1.o_2(13, callout), composer), composer, 14156160, 56);
                // A marker exists only when callout.line is set; a line from (10, 20) to (110, 20)
                // gives ShapeGeometry(10, 20, 110, 20), and its inner branch is closed before the
                // callout block's own composer.p(false).
                ShapeGeometry marker = callout.line == null ? null : new ShapeGeometry(callout.line.startPixelX, callout.line.startPixelY, callout.line.endPixelX, callout.line.endPixelY);
                if (marker == null) {
                    composer.a0(-1812221807);
                } else {
                    composer.a0(-1812221806);
                    boolean markerChanged = composer.f(marker);
                    Object cachedMarker = composer.P();
                    if (markerChanged || cachedMarker == empty) {
                        cachedMarker = new app.editor.actions.MultiLambda(23, marker);
                        composer.k0(cachedMarker);
                    }
                    t.m_2.b(fillMaxSize, (p9.c_2) cachedMarker, composer, 6);
                }
                composer.p(false);
                composer.p(false);
            }
            // previewError is state.renderError; when set, a fixed two-line muted notice says
            // preview is unavailable while the document can still be edited, undone or exported.
            if (previewError != null) {
                composer.a0(1125782244);
                r1.q_2 previewModifier = z.b_2.o(boxScope.e(modifier, r1.b_2.j), 24);
                y0.u6_2.b("预览暂不可用\n文档仍可编辑、撤销或导出", previewModifier, EditorPanelsKt.mutedTextColor, s9.a_2.A(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            } else {
                composer.a0(528311828);
            }
            composer.p(false);
            if (state.loading) {
                composer.a0(1125787230);
                y0.c4_2.c(z.f1_2.c(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.a0(528311828);
            }
            composer.p(false);
            String webError = webContent.error;
            int readyCount = webContent.readyCount;
            // Progress text shows only while HTML content is still loading without error:
            // readyCount 3 of totalCount 5 reads 网页内容 3/5, and the text disappears at 5/5, when
            // totalCount is 0, or once webContent.error is set.
            if (webTotal > 0 && (readyCount < webTotal && webError == null)) {
                composer.a0(539838806);
                y0.u6_2.b("网页内容 " + readyCount + "/" + webTotal, z.b_2.o(boxScope.e(modifier, r1.b_2.l), 12), EditorPanelsKt.mutedTextColor, s9.a_2.A(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                composer.p(false);
            } else {
                composer.a0(528311828);
                composer.p(false);
            }
            // The scope panel appears when either selectionScopeId or selectionNotice is non-null,
            // and PageContentRenderer fills it from state and session.
            if (state.selectionScopeId != null || state.selectionNotice != null) {
                composer.a0(1125803152);
                y0.p6_2.a(z.f1_2.n(z.b_2.o(boxScope.e(modifier, boxAlignment), 12), 240), g0.e_2.a(8), y1.s_2.c, 0L, 0.0F, 0.0F, t.m_2.a(1, borderColor), l1.l_2.d(-1482643747, new PageContentRenderer(state, session), composer), composer, 14156160, 56);
                composer.p(false);
            } else {
                composer.a0(528311828);
                composer.p(false);
            }
            // This panel is emitted on every pass, with content built by b1.n0_2 from state and
            // openSheet.
            composer.a0(1125825256);
            float spacing = 12;
            r1.q_2 panelModifier = z.b_2.o(boxScope.e(modifier, r1.b_2.h), spacing);
            g0.d_2 panelShape = g0.e_2.a(10);
            long surfaceColor = y1.s_2.c;
            float borderWidth = 1;
            b1.i1_2 openSheet = this.openSheet;
            y0.p6_2.a(panelModifier, panelShape, surfaceColor, 0L, 0.0F, 0.0F, t.m_2.a(borderWidth, borderColor), l1.l_2.d(-1616347810, new b1.n0_2(13, state, openSheet), composer), composer, 14156160, 56);
            composer.p(false);
            String message = state.selectionError;
            // The message is the first non-null of selectionError, vectorPenError, documentError,
            // persistenceError, previewError, webError, syncError, inkError, cameraError and
            // finally status. For example, with only syncError and status set, syncError is shown.
            // When all of them are null, no message surface is built.
            if (message == null && (message = state.vectorPenError) == null && (message = state.documentError) == null && (message = state.persistenceError) == null && (message = previewError) == null) {
                message = webError != null ? webError : state.syncError;
                String hint = message != null ? message : state.inkError != null ? state.inkError : state.cameraError;
                message = hint == null ? state.status : hint;
            }
            if (message == null) {
                composer.a0(541277205);
                composer.p(false);
            } else {
                composer.a0(541277206);
                r1.q_2 messageModifier = z.f1_2.c(z.b_2.o(boxScope.e(modifier, topAlignment), spacing), 1.0F);
                g0.d_2 messageShape = g0.e_2.a(8);
                long messageColor = ((y0.g0_2) composer.j(y0.h0_2.a)).y;
                // Unlike the other panels it has no border, and EditorContentLambda builds its
                // content from message, state, session and messageState.
                y0.p6_2.a(messageModifier, messageShape, messageColor, 0L, 0.0F, 0.0F, null, l1.l_2.d(1722898158, new EditorContentLambda(message, state, session, this.messageState, 1), composer), composer, 12582912, 120);
                composer.p(false);
            }
            float largeSpacing = 16;
            r1.q_2 rowModifier = z.b_2.r(boxScope.e(modifier, r1.b_2.m), 0.0F, 0.0F, 0.0F, largeSpacing, 7);
            r1.g_2 verticalAlignment = r1.b_2.s;
            // The bottom row holds, in order, the vector pen panel, the layer action row and the
            // toolbar; only the toolbar is unconditional.
            z.u_2 rowPolicy = z.s_2.a(z.h_2.g(spacing), verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            b1.x1_2 rowLocals = composer.l();
            r1.q_2 rowMaterialized = r1.a_2.c(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, rowPolicy, setMeasurePolicy);
            b1.u_2.z(composer, rowLocals, setLocals);
            b1.u_2.z(composer, rowKey, setCompositeKey);
            b1.u_2.v(composer, setKeyHash);
            b1.u_2.z(composer, rowMaterialized, setModifier);
            if (pendingAction != null) {
                composer.a0(-1168688731);
                y0.p6_2.a(null, g0.e_2.a(spacing), surfaceColor, 0L, 0.0F, 0.0F, t.m_2.a(borderWidth, borderColor), l1.l_2.d(-1578316966, new PageContentRenderer(session, state), composer), composer, 14156160, 57);
            } else {
                composer.a0(-1883945730);
            }
            composer.p(false);
            b1.i1_2 layerMenu = this.layerMenu;
            // The layer action row needs no active vector pen, a non-empty selection, no open
            // sheet and no text draft, so opening any sheet hides it.
            if (pendingAction == null && !state.selection.isEmpty() && ((String) openSheet.getValue()) == null && modal == null) {
                composer.a0(-1168664654);
                boolean sessionChangedForRow = composer.h(session);
                Object cachedToggle = composer.P();
                // onToggle, a SessionAction over session and layerMenu, is rebuilt when
                // composer.h(session) returns true; the open callback around openSheet is built
                // once.
                if (sessionChangedForRow || cachedToggle == empty) {
                    cachedToggle = new SessionAction(session, layerMenu, 2);
                    composer.k0(cachedToggle);
                }
                p9.a_2 onToggle = (p9.a_2) cachedToggle;
                Object cachedOpen = composer.P();
                if (cachedOpen == empty) {
                    cachedOpen = new b0.l_2(openSheet, 26);
                    composer.k0(cachedOpen);
                }
                EditorPanelsKt.layerActionRow(state, session, onToggle, (p9.a_2) cachedOpen, composer, 3072);
            } else {
                composer.a0(-1883945730);
            }
            composer.p(false);
            b1.i1_2 toolState = this.toolState;
            b1.i1_2 colorState = this.colorState;
            // ToolbarContent2 receives compact, state, session, openSheet, toolState and
            // colorState.
            y0.p6_2.a(null, g0.e_2.a(largeSpacing), surfaceColor, 0L, 0.0F, 5, t.m_2.a(borderWidth, borderColor), l1.l_2.d(824209023, new ToolbarContent2(this.compact, state, session, openSheet, toolState, colorState), composer), composer, 14352768, 25);
            // These composer.p(true) calls match, in reverse order, the composer.d0 calls that
            // began the bottom row and the weighted box; the outer container's is matched after
            // the properties panel.
            composer.p(true);
            composer.p(true);
            // On wide layouts with the properties sheet open, a panel given 264 through z.f1_2.m
            // follows the box inside the outer container, with h0.q_2 building its content.
            if (isWide != 0 && Intrinsics.areEqual((String) openSheet.getValue(), "properties")) {
                composer.a0(1493677126);
                y0.p6_2.a(z.f1_2.b(z.f1_2.m(modifier, 264), 1.0F), null, surfaceColor, 0L, 0.0F, 0.0F, t.m_2.a(borderWidth, borderColor), l1.l_2.d(-2137080098, new h0.q_2(state, session, openSheet, 4), composer), composer, 14156166, 58);
            } else {
                composer.a0(-957900166);
            }
            composer.p(false);
            composer.p(true);
            // Any other open sheet, or properties on a narrow layout, goes through y0.a3_2.a, but
            // never while a text draft exists; at isWide 1, properties shows only in the side
            // panel.
            if (modal == null && (String) openSheet.getValue() != null
                    && (isWide == 0 || !Intrinsics.areEqual((String) openSheet.getValue(), "properties"))) {
                composer.a0(-314648731);
                String sheet = (String) openSheet.getValue();
                Object cachedDismiss = composer.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new b0.l_2(openSheet, 27);
                    composer.k0(cachedDismiss);
                }
                // cachedDismiss, built once around openSheet, is the first argument. y0.a3_2.f
                // gets false only for the properties sheet. ToolPanelContent receives the sheet
                // name together with the import, export and close settings.
                y0.a3_2.a((p9.a_2) cachedDismiss, null, y0.a3_2.f(0, 2, composer, !Intrinsics.areEqual(sheet, "properties")), 0.0F, false, null,
                        surfaceColor, 0L, 0, 0L, null, null, null,
                        l1.l_2.d(1978172733, new ToolPanelContent(sheet, state, session, layerMenu, openSheet, toolState, this.allowImport, this.allowExport, this.onClose, colorState), composer), composer,
                        102236166, 3072, 7866);
            } else {
                composer.a0(-332263458);
            }
            composer.p(false);
        } else {
            composer.V();
        }
    }
}
