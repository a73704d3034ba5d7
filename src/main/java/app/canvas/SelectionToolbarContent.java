/*
 * Builds the selection toolbar content as a row: the selection count, then buttons acting on the
 * DocumentSession (text edit, duplicate, delete, group, edit attributes), then a box holding a
 * more button and its dropdown menu. The dropdown's open flag lives in moreMenuOpen. The more
 * button and the menu's dismiss callback each get a StateSetterAction over that flag, and
 * DropdownMenuContent receives the same flags, items and editor as the toolbar. Callbacks are
 * stored in the composer and reused on later passes unless their captured inputs change.
 */
package app.canvas;

import a9.Unit;
import java.util.ArrayList;
import p9.Function0;
import p9.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToolbarContent implements Function2 {
    public final EditorUiState state;
    /**
     * Items the buttons act on: a single TEXT item enables the text-edit button, and two or more
     * allow grouping.
     */
    public final ArrayList selectedItems;
    public final boolean enabled;
    public final DocumentSession editor;
    public final boolean showCopy;
    public final boolean showGroup;
    public final Function0 onEditAttributes;
    public final b1.i1_2 moreMenuOpen;
    public final Function0 onDismiss;

    public SelectionToolbarContent(EditorUiState state, ArrayList selectedItems, boolean enabled, DocumentSession editor, boolean showCopy, boolean showGroup, Function0 onEditAttributes, b1.i1_2 moreMenuOpen, Function0 onDismiss) {
        this.state = state;
        this.selectedItems = selectedItems;
        this.enabled = enabled;
        this.editor = editor;
        this.showCopy = showCopy;
        this.showGroup = showGroup;
        this.onEditAttributes = onEditAttributes;
        this.moreMenuOpen = moreMenuOpen;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.l0_2 composer = (b1.l0_2) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits of changed equal 2. Together with
        // forceFlag, composer.S decides whether the body runs or composer.V() is called instead.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        r2.c2_2 applier = composer.a_3;
        if (composer.S(forceFlag, shouldCompose)) {
            r1.n_2 modifier = r1.n_2.b;
            r1.q_2 rowModifier = z.b_2.q(modifier, 4, 0.0F, 2);
            r1.h_2 verticalAlignment = r1.b_2.p;
            z.c1_2 rowPolicy = z.b1_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            b1.x1_2 localMap = composer.l();
            r1.q_2 materializedModifier = r1.a_2.c(composer, rowModifier);
            r2.f_2 nodeFactory = r2.g_2.b;
            // Row node setup: composer.S picks between k(nodeFactory) and n0(), then the measure
            // policy, local map, key hash, applyNode and modifier are applied in this order. The
            // box below repeats this sequence with the same setter objects.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            r2.e_2 setMeasurePolicy = r2.g_2.f;
            b1.u_2.z(composer, rowPolicy, setMeasurePolicy);
            r2.e_2 setLocalMap = r2.g_2.e;
            b1.u_2.z(composer, localMap, setLocalMap);
            Integer keyHash = compoundKeyHash;
            r2.e_2 setKeyHash = r2.g_2.g;
            b1.u_2.z(composer, keyHash, setKeyHash);
            r2.d_2 applyNode = r2.g_2.h;
            b1.u_2.v(composer, applyNode);
            r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, materializedModifier, setModifier);
            // The count shown is taken from state.selection, whereas the buttons below look at
            // selectedItems.
            String countText = String.valueOf(this.state.selection.size());
            long fontSize = s9.a_2.A(12);
            long color = ActionRunner.textColor;
            y0.u6_2.b(countText, z.b_2.q(modifier, 8, 0.0F, 2), color, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            ArrayList items = this.selectedItems;
            // single is non-null only when exactly one item is selected; an empty list or several
            // items give null, which makes isText false.
            LayerInfo single = (LayerInfo) (items.size() == 1 ? items.get(0) : null);
            boolean isText = Intrinsics.areEqual(single != null ? single.type : null, "TEXT");
            boolean enabled = this.enabled;
            DocumentSession editor = this.editor;
            b1.g_2 empty = b1.n_2.a;
            if (isText) {
                // Each conditional section calls composer.a0 in both branches, with a fixed key
                // per branch, so the composer.p(false) that follows is always paired.
                composer.a0(1608479297);
                e2.f_2 editIcon = s9.a_2.u();
                boolean inputsChanged = composer.h(editor) | composer.h(items);
                Object onEditText = composer.P();
                // The text-edit callback captures editor and items. It is rebuilt when either
                // input changes or the stored slot still holds the empty sentinel; otherwise the
                // stored one is reused.
                if (inputsChanged || onEditText == empty) {
                    onEditText = new b1.k1_2(15, editor, items);
                    composer.k0(onEditText);
                }
                ActionRunner.iconButton("编辑文字", editIcon, enabled, false, (Function0) onEditText, composer, 6, 8);
            } else {
                composer.a0(-1701285037);
            }
            composer.p(false);
            boolean showCopy = this.showCopy;
            if (showCopy) {
                composer.a0(1608482657);
                e2.f_2 copyIcon = a.a_2.b;
                // The copy icon is built once from path commands and kept in the static a.a_2.b,
                // so later passes skip the builder; the delete icon below is cached the same way
                // in bb.b_2.c.
                if (copyIcon == null) {
                    e2.e_2 builder = new e2.e_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = e2.h0_2.a;
                    y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                    w5.h_2 path = new w5.h_2(4);
                    path.v(16.0F, 1.0F);
                    path.t(4.0F, 1.0F);
                    path.p(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.F(14.0F);
                    path.s(2.0F);
                    path.t(4.0F, 3.0F);
                    path.s(12.0F);
                    path.t(16.0F, 1.0F);
                    path.j();
                    path.v(19.0F, 5.0F);
                    path.t(8.0F, 5.0F);
                    path.p(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.F(14.0F);
                    path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.s(11.0F);
                    path.p(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.t(21.0F, 7.0F);
                    path.p(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.j();
                    path.v(19.0F, 21.0F);
                    path.t(8.0F, 21.0F);
                    path.t(8.0F, 7.0F);
                    path.s(11.0F);
                    path.F(14.0F);
                    path.j();
                    e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                    copyIcon = builder.b();
                    a.a_2.b = copyIcon;
                }
                boolean editorChanged = composer.h(editor);
                Object onCopy = composer.P();
                if (editorChanged || onCopy == empty) {
                    // Bound reference to editor.duplicateSelection(), rebuilt only when editor
                    // changes; the delete and group callbacks follow the same rule.
                    onCopy = new CanvasActionContinuation(0, editor, DocumentSession.class, "duplicateSelection", "duplicateSelection()V", 0, 0, 18);
                    composer.k0(onCopy);
                }
                ActionRunner.iconButton("复制", copyIcon, enabled, false, (p9.a_2) onCopy, composer, 6, 8);
            } else {
                composer.a0(-1701285037);
            }
            composer.p(false);
            e2.f_2 deleteIcon = bb.b_2.c;
            if (deleteIcon == null) {
                e2.e_2 builder = new e2.e_2("Filled.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = e2.h0_2.a;
                y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                w5.h_2 path = new w5.h_2(4);
                path.v(6.0F, 19.0F);
                path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.s(8.0F);
                path.p(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.t(18.0F, 7.0F);
                path.t(6.0F, 7.0F);
                path.F(12.0F);
                path.j();
                path.v(8.0F, 9.0F);
                path.s(8.0F);
                path.F(10.0F);
                path.t(8.0F, 19.0F);
                path.t(8.0F, 9.0F);
                path.j();
                path.v(15.5F, 4.0F);
                path.u(-1.0F, -1.0F);
                path.s(-5.0F);
                path.u(-1.0F, 1.0F);
                path.t(5.0F, 4.0F);
                path.F(2.0F);
                path.s(14.0F);
                path.t(19.0F, 4.0F);
                path.j();
                e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                deleteIcon = builder.b();
                bb.b_2.c = deleteIcon;
            }
            boolean editorChanged = composer.h(editor);
            Object onDelete = composer.P();
            if (editorChanged || onDelete == empty) {
                onDelete = new CanvasActionContinuation(0, editor, DocumentSession.class, "deleteSelection", "deleteSelection()V", 0, 0, 19);
                composer.k0(onDelete);
            }
            ActionRunner.iconButton("删除", deleteIcon, enabled, false, (p9.a_2) onDelete, composer, 6, 8);
            boolean showGroup = this.showGroup;
            // Grouping needs both showGroup and at least two selected items, so with a single item
            // the group button is left out.
            if (showGroup && items.size() >= 2) {
                composer.a0(1608489720);
                e2.f_2 groupIcon = y6.g_2.K();
                boolean editorChangedForGroup = composer.h(editor);
                Object onGroup = composer.P();
                if (editorChangedForGroup || onGroup == empty) {
                    onGroup = new CanvasActionContinuation(0, editor, DocumentSession.class, "groupSelection", "groupSelection()V", 0, 0, 20);
                    composer.k0(onGroup);
                }
                ActionRunner.iconButton("组合", groupIcon, enabled, false, (p9.a_2) onGroup, composer, 6, 8);
            } else {
                composer.a0(-1701285037);
            }
            composer.p(false);
            ActionRunner.iconButton("编辑属性", b6.t_2.u(), false, false, this.onEditAttributes, composer, 6, 12);
            // The more button and its dropdown sit in a separate box node, set up with the same
            // sequence and setters as the row.
            p2.r0_2 boxPolicy = z.n_2.d(r1.b_2.f, false);
            int boxKeyHash = Long.hashCode(composer.T);
            b1.x1_2 boxLocalMap = composer.l();
            r1.q_2 boxModifier = r1.a_2.c(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, boxPolicy, setMeasurePolicy);
            b1.u_2.z(composer, boxLocalMap, setLocalMap);
            b1.u_2.z(composer, boxKeyHash, setKeyHash);
            b1.u_2.v(composer, applyNode);
            b1.u_2.z(composer, boxModifier, setModifier);
            e2.f_2 moreIcon = j6.f_2.q();
            Object onMore = composer.P();
            b1.i1_2 menuOpen = this.moreMenuOpen;
            // Both StateSetterAction callbacks are built only when the slot holds the empty
            // sentinel, with no input check, so they keep the menuOpen instance seen on the first
            // pass.
            if (onMore == empty) {
                onMore = new StateSetterAction(menuOpen, 12);
                composer.k0(onMore);
            }
            ActionRunner.iconButton("选区更多", moreIcon, false, false, (p9.a_2) onMore, composer, 24582, 12);
            // The menu's expanded flag is read from menuOpen again on every pass.
            boolean expanded = (Boolean) menuOpen.getValue();
            Object onDismissMenu = composer.P();
            if (onDismissMenu == empty) {
                onDismissMenu = new StateSetterAction(menuOpen, 13);
                composer.k0(onDismissMenu);
            }
            // The menu content gets this.onDismiss as a method reference that is created anew on
            // each pass, along with the showCopy, showGroup, items, editor and enabled values the
            // toolbar uses.
            y0.m_2.a(expanded, (p9.a_2) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    l1.l_2.d(-607614204, new DropdownMenuContent(showCopy, items, editor, enabled, this.onDismiss::invoke, menuOpen, showGroup), composer), composer, 48);
            // These two calls pair with the box and row node setups, the innermost first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
