/*
 * Each call switches on kind: kind 0 hands all stored values straight to EditorPanelsKt.toolPanel,
 * while any other kind lays out a row whose children are the back button, a weighted column of
 * title and status lines, the undo and redo buttons, and a box holding the menu button and its
 * dropdown. Enabled states and texts come from the EditorUiState snapshot, undo and redo actions
 * are bound to the DocumentSession, and the dropdown reads the menuExpanded holder. The source and
 * onAction fields hold different objects per kind, so each must be cast to the type that its
 * kind's constructor stored.
 */
package app.canvas;

import app.work.compat.MenuIcons;
import java.util.ArrayList;

/**
 * Composable body with two roles: kind 0 renders the tool panel, kind 1 renders the
 * editor top bar (back, title and status, undo, redo and the file menu).
 */
public final class EditorToolbarContent implements p9.e_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the top
     * bar branch.
     */
    public final int kind;
    public final EditorUiState state;
    public final DocumentSession editor;
    /**
     * Holds the action dispatcher for kind 0 and the menu-expanded holder for kind 1.
     */
    public final Object source;
    public final p9.a_2 onBack;
    public final p9.a_2 onOpenMenu;
    public final p9.a_2 onPreview;
    public final boolean canEdit;
    /**
     * Holds the action callback for kind 0 and the menu content holder for kind 1.
     */
    public final Object onAction;

    /**
     * Builds the tool panel variant; onAction must be a p9.a_2 because kind 0 casts it back to
     * that type.
     */
    public EditorToolbarContent(EditorUiState uiState, DocumentSession canvasSession, p9.c_2 actionDispatcher, p9.a_2 onBack, p9.a_2 onOpenMenu, p9.a_2 onPreview, boolean canEdit, p9.a_2 onAction, int n) {
        this.kind = 0;
        this.state = uiState;
        this.editor = canvasSession;
        this.source = actionDispatcher;
        this.onBack = onBack;
        this.onOpenMenu = onOpenMenu;
        this.onPreview = onPreview;
        this.canEdit = canEdit;
        this.onAction = onAction;
    }

    @Override
    public final Object e(Object a2, Object a1) {
        a9.q_2 unit = a9.q_2.a;
        switch (this.kind) {
            case 0: {
                b1.l0_2 composer = (b1.l0_2) a2;
                ((Integer) a1).getClass();
                // getClass throws on a null a1; the panel receives b1.u_2.B(1) rather than the
                // passed flags.
                int n = b1.u_2.B(1);
                final EditorUiState state = this.state;
                // Kind 0 calls toolPanel on every pass without consulting composer.S.
                EditorPanelsKt.toolPanel(state, this.editor, (p9.c_2) this.source, this.onBack, this.onOpenMenu, this.onPreview, this.canEdit, (p9.a_2) this.onAction, composer, n);
                return unit;
            }
            default: {
                b1.i1_2 menuExpanded = (b1.i1_2) this.source;
                b1.i1_2 menuContentState = (b1.i1_2) this.onAction;
                b1.l0_2 composer = (b1.l0_2) a2;
                int b = (Integer) a1;
                // For b = 2, shouldCompose is false and forceFlag is 0; for b = 3, composer.S gets
                // 1 and true; a false result ends in composer.V.
                boolean shouldCompose = (b & 3) != 2;
                int forceFlag = b & 1;
                r2.c2_2 applier = composer.a_3;
                if (composer.S(forceFlag, shouldCompose)) {
                    r1.n_2 baseModifier = r1.n_2.b;
                    // The row modifier chains z.f1_2.c with 1.0F, z.f1_2.e with 56 and z.b_2.q
                    // with 4 and 0.0F; the same padding 4 is reused for the column.
                    r1.q_2 rowModifier = z.f1_2.e(z.f1_2.c(baseModifier, 1.0F), 56);
                    float padding = 4;
                    r1.q_2 paddedRow = z.b_2.q(rowModifier, padding, 0.0F, 2);
                    r1.h_2 centerVertically = r1.b_2.p;
                    z.c1_2 rowPolicy = z.b1_2.a(z.h_2.a, centerVertically, composer, 48);
                    // The row, column and box blocks all follow this sequence: a key from
                    // composer.T, locals from composer.l, a materialized modifier, composer.d0,
                    // then composer.k or composer.n0 depending on the composer.S field, then the
                    // five b1.u_2 calls with the policy, locals, key, update and modifier setters.
                    // The later blocks reuse the factory and setters fetched here.
                    int rowKey = Long.hashCode(composer.T);
                    b1.x1_2 rowLocals = composer.l();
                    r1.q_2 rowMaterialized = r1.a_2.c(composer, paddedRow);
                    r2.f_2 nodeFactory = r2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    r2.e_2 setMeasurePolicy = r2.g_2.f;
                    b1.u_2.z(composer, rowPolicy, setMeasurePolicy);
                    r2.e_2 setLocals = r2.g_2.e;
                    b1.u_2.z(composer, rowLocals, setLocals);
                    Integer rowKeyValue = rowKey;
                    r2.e_2 setKey = r2.g_2.g;
                    b1.u_2.z(composer, rowKeyValue, setKey);
                    r2.d_2 updateKey = r2.g_2.h;
                    b1.u_2.v(composer, updateKey);
                    r2.e_2 setModifier = r2.g_2.d;
                    b1.u_2.z(composer, rowMaterialized, setModifier);

                    // Icon vectors are built once and cached in their static holders.
                    e2.f_2 backIcon = v7.a_2.g;
                    if (backIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(20.0F, 11.0F);
                        path.r(7.83F);
                        path.u(5.59F, -5.59F);
                        path.t(12.0F, 4.0F);
                        path.u(-8.0F, 8.0F);
                        path.u(8.0F, 8.0F);
                        path.u(1.41F, -1.41F);
                        path.t(7.83F, 13.0F);
                        path.r(20.0F);
                        path.F(-2.0F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        backIcon = builder.b();
                        v7.a_2.g = backIcon;
                    }
                    // authoring disables the back button, and localDirty feeds both the status
                    // text and its color.
                    EditorUiState uiState = this.state;
                    boolean authoring = uiState.authoring;
                    boolean localDirty = uiState.localUnsaved;
                    // Back passes !authoring in the slot where undo and redo pass their enabled
                    // values.
                    EditorPanelsKt.iconButton("\u8fd4\u56de", backIcon, !authoring, false, this.onBack, composer, 6, 8);
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column uses z.q0_2 with weight 1.0F and true, plus the same padding 4 as
                    // the row.
                    r1.q_2 columnModifier = z.b_2.q(new z.q0_2(1.0F, true), padding, 0.0F, 2);
                    z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    b1.x1_2 columnLocals = composer.l();
                    r1.q_2 columnMaterialized = r1.a_2.c(composer, columnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, columnPolicy, setMeasurePolicy);
                    b1.u_2.z(composer, columnLocals, setLocals);
                    b1.u_2.z(composer, columnKey, setKey);
                    b1.u_2.v(composer, updateKey);
                    b1.u_2.z(composer, columnMaterialized, setModifier);
                    y0.u6_2.b(uiState.title, null, 0L, s9.a_2.A(14), g3.k_2.j, 0L, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241582);
                    String s13;
                    // The first match wins: loading, then a positive inkPending count, then
                    // localDirty, then authoring, then a non-null vectorPen, and otherwise the
                    // final text. With inkPending 3 the text is 3 followed by a space and the
                    // pending suffix.
                    if (uiState.loading) {
                        s13 = "\u6b63\u5728\u6253\u5f00\u2026";
                    }
                    else {
                        int pending = uiState.inkPending;
                        s13 = pending > 0 ? pending + " \u7b14\u5f85\u5904\u7406"
                                : localDirty ? "\u672c\u673a\u672a\u4fdd\u5b58"
                                : uiState.authoring ? "\u6b63\u5728\u66f4\u65b0\u2026"
                                : uiState.vectorPen != null ? "\u8def\u5f84\u5c1a\u672a\u5b8c\u6210"
                                : "\u5df2\u4fdd\u5b58\u5230\u672c\u673a";
                    }
                    long statusSize = s9.a_2.A(11);
                    // Both branches call composer.a0 with a distinct key and later
                    // composer.p(false); only the second branch reads the theme through
                    // composer.j.
                    long statusColor;
                    // Unsaved or failed states use the theme color, everything else the muted status color.
                    if (!localDirty && uiState.persistenceError == null) {
                        composer.a0(1804103860);
                        composer.p(false);
                        statusColor = EditorPanelsKt.statusColor;
                    }
                    else {
                        composer.a0(1804103508);
                        statusColor = ((y0.g0_2) composer.j(y0.h0_2.a)).w;
                        composer.p(false);
                    }
                    // The status line uses size 11 with the chosen color.
                    y0.u6_2.b(s13, null, statusColor, statusSize, null, 0L, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                    // This is the first of three composer.p(true) calls in this branch, one per
                    // composer.d0: it follows the column's children, and the final two follow the
                    // box and then the row.
                    composer.p(true);

                    e2.f_2 undoIcon = bb.b_2.f;
                    if (undoIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(12.5F, 8.0F);
                        path.p(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                        path.t(2.0F, 7.0F);
                        path.F(9.0F);
                        path.s(9.0F);
                        path.u(-3.62F, -3.62F);
                        path.p(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                        path.p(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                        path.u(2.37F, -0.78F);
                        path.o(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        undoIcon = builder.b();
                        bb.b_2.f = undoIcon;
                    }
                    boolean canEdit = this.canEdit;
                    // Undo is enabled only when editing is allowed and the state reports something
                    // to undo; redo mirrors this with canRedo.
                    boolean undoEnabled = canEdit && uiState.canUndo;
                    DocumentSession editor = this.editor;
                    boolean editorChanged = composer.h(editor);
                    Object undoAction = composer.P();
                    b1.g_2 empty = b1.n_2.a;
                    // The undo action is rebuilt when composer.h(editor) is true or composer.P
                    // yields the b1.n_2.a marker, and is then stored with composer.k0; otherwise
                    // the value from composer.P is used.
                    if (editorChanged || undoAction == empty) {
                        // Wraps the editor's undo method by name and descriptor; the redo action
                        // differs only in its name, its descriptor and a final 13 in place of 12.
                        undoAction = new CanvasActionContinuation(0, editor, DocumentSession.class, "undo", "undo()V", 0, 0, 12);
                        composer.k0(undoAction);
                    }
                    EditorPanelsKt.iconButton("\u64a4\u9500", undoIcon, undoEnabled, false, (p9.a_2) undoAction, composer, 6, 8);

                    e2.f_2 redoIcon = v7.a_2.k;
                    if (redoIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(18.4F, 10.6F);
                        path.o(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
                        path.p(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F);
                        path.t(3.9F, 16.0F);
                        path.p(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F);
                        path.p(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
                        path.t(13.0F, 16.0F);
                        path.s(9.0F);
                        path.E(7.0F);
                        path.u(-3.6F, 3.6F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        redoIcon = builder.b();
                        v7.a_2.k = redoIcon;
                    }
                    boolean redoEnabled = canEdit && uiState.canRedo;
                    // Redo makes its own composer.h and composer.P calls rather than sharing the
                    // undo results.
                    boolean editorChangedForRedo = composer.h(editor);
                    Object redoAction = composer.P();
                    if (editorChangedForRedo || redoAction == empty) {
                        redoAction = new CanvasActionContinuation(0, editor, DocumentSession.class, "redo", "redo()V", 0, 0, 13);
                        composer.k0(redoAction);
                    }
                    EditorPanelsKt.iconButton("\u91cd\u505a", redoIcon, redoEnabled, false, (p9.a_2) redoAction, composer, 6, 8);

                    // The box wraps the menu button and dropdown, and is built on baseModifier
                    // with r1.b_2.f and false.
                    p2.r0_2 boxPolicy = z.n_2.d(r1.b_2.f, false);
                    int boxKey = Long.hashCode(composer.T);
                    b1.x1_2 boxLocals = composer.l();
                    r1.q_2 boxMaterialized = r1.a_2.c(composer, baseModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, boxPolicy, setMeasurePolicy);
                    b1.u_2.z(composer, boxLocals, setLocals);
                    b1.u_2.z(composer, boxKey, setKey);
                    b1.u_2.v(composer, updateKey);
                    b1.u_2.z(composer, boxMaterialized, setModifier);
                    e2.f_2 menuIcon = MenuIcons.fileMenu();
                    Object openMenu = composer.P();
                    // Both menu callbacks are created only when composer.P yields the marker, with
                    // no change check; they wrap menuExpanded with 28 for openMenu and 29 for
                    // dismissMenu.
                    if (openMenu == empty) {
                        openMenu = new b0.l_2(menuExpanded, 28);
                        composer.k0(openMenu);
                    }
                    EditorPanelsKt.iconButton("\u6587\u4ef6\u83dc\u5355", menuIcon, false, false, (p9.a_2) openMenu, composer, 24582, 12);
                    // expanded is read from menuExpanded on each pass and passed as the first
                    // argument to y0.m_2.a.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object dismissMenu = composer.P();
                    if (dismissMenu == empty) {
                        dismissMenu = new b0.l_2(menuExpanded, 29);
                        composer.k0(dismissMenu);
                    }
                    // The menu content comes from DropdownMenuBuilder, which gets the state, both
                    // menu callbacks, canEdit, the editor and both holders.
                    y0.m_2.a(expanded, (p9.a_2) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            l1.l_2.d(-410401574, new DropdownMenuBuilder(uiState, this.onOpenMenu, this.onPreview, canEdit, editor, menuExpanded, menuContentState), composer), composer, 48);
                    composer.p(true);
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the top bar variant; menuExpanded and menuContentState are kept in source and
     * onAction, which the kind 1 branch casts back to b1.i1_2.
     */
    public EditorToolbarContent(EditorUiState uiState, p9.a_2 onBack, boolean canEdit, DocumentSession canvasSession, b1.i1_2 menuExpanded, p9.a_2 onOpenMenu, p9.a_2 onPreview, b1.i1_2 menuContentState) {
        this.kind = 1;
        this.state = uiState;
        this.onBack = onBack;
        this.canEdit = canEdit;
        this.editor = canvasSession;
        this.source = menuExpanded;
        this.onOpenMenu = onOpenMenu;
        this.onPreview = onPreview;
        this.onAction = menuContentState;
    }
}
