/*
 * Builds a menu's items from one EditorUiState snapshot when composer.S allows it. Three items are
 * emitted every time, and two more only when ui.localUnsaved is set or ui.inkPending is positive.
 * Each item's action is cached in the composer: composer.P reads the stored value, and a new
 * action is stored with composer.k0 when the wrapped callback or session changed or nothing is
 * stored yet (the b1.n_2.a marker). Each optional item sits between a composer.a0 call, whose key
 * differs by branch, and composer.p(false).
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a dropdown menu with copy, delete and rename items, plus move and select items depending
 * on state. Each item's enabled flag is derived from EditorUiState.
 */
public final class DropdownMenuBuilder implements p9.f_2 {

    public final EditorUiState ui;
    public final p9.a_2 onCopy;
    public final p9.a_2 onDelete;
    public final boolean renameAllowed;
    public final DocumentSession session;
    public final b1.i1_2 menuState;
    public final b1.i1_2 selectionState;

    public DropdownMenuBuilder(EditorUiState ui, p9.a_2 onCopy, p9.a_2 onDelete, boolean renameAllowed, DocumentSession session, b1.i1_2 menuState, b1.i1_2 selectionState) {
        this.ui = ui;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.renameAllowed = renameAllowed;
        this.session = session;
        this.menuState = menuState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v_2 scope = (z.v_2) obj;
        b1.l0_2 composer = (b1.l0_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // composer.S receives bit 0 of the int argument and whether bits 0 and 4 together differ
        // from 16. When it returns false, only composer.V runs and no items are emitted.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            EditorUiState ui = this.ui;
            // The first item is enabled only when nothing is loading or authoring, no ink is
            // pending and no vector pen is set. Any one of these disables it.
            boolean z = !ui.loading && !ui.authoring && ui.inkPending == 0 && ui.vectorPen == null;
            l1.f_2 copyLabel = EditorComposables.openFileLabel;
            p9.a_2 copyAction = this.onCopy;
            boolean changed = composer.f(copyAction);
            Object rememberedValue = composer.P();
            b1.g_2 empty = b1.n_2.a;
            // A new StateResetAction is built only when copyAction differs from the one last seen
            // or nothing is stored yet. Otherwise the stored one is reused, so the item keeps the
            // same action object across passes.
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateResetAction(copyAction, this.menuState, 3);
                composer.k0(rememberedValue);
            }
            y0.m_2.b(copyLabel, (p9.a_2) rememberedValue, null, EditorComposables.openFileIcon, null, z, null, null, composer, 3078, 468);
            // The second item is enabled when the document is ready and no vector pen is set.
            boolean z2 = ui.documentReady && ui.vectorPen == null;
            l1.f_2 deleteLabel = EditorComposables.newFileLabel;
            p9.a_2 deleteAction = this.onDelete;
            boolean changed2 = composer.f(deleteAction);
            Object rememberedValue2 = composer.P();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateResetAction(deleteAction, this.menuState, 4);
                composer.k0(rememberedValue2);
            }
            y0.m_2.b(deleteLabel, (p9.a_2) rememberedValue2, null, EditorComposables.newFileIcon, null, z2, null, null, composer, 3078, 468);
            // The third item needs both ui.canSync and the renameAllowed flag given at
            // construction.
            boolean z3 = ui.canSync && this.renameAllowed;
            l1.f_2 renameLabel = EditorComposables.syncLabel;
            DocumentSession session = this.session;
            // The session is checked with composer.h, where the two callbacks above used
            // composer.f. The SessionAction built here wraps the session together with menuState.
            boolean changed3 = composer.h(session);
            Object rememberedValue3 = composer.P();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new SessionAction(session, this.menuState, 4);
                composer.k0(rememberedValue3);
            }
            y0.m_2.b(renameLabel, (p9.a_2) rememberedValue3, null, EditorComposables.syncIcon, null, z3, null, null, composer, 3078, 468);
            if (ui.localUnsaved) {
                composer.a0(741101528);
                l1.f_2 moveLabel = EditorComposables.saveLabel;
                boolean changed4 = composer.h(session);
                Object rememberedValue4 = composer.P();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new SessionAction(session, this.menuState, 5);
                    composer.k0(rememberedValue4);
                }
                // Unlike the first three items, this one passes no icon, false where they pass
                // their enabled flag, and different trailing ints (6 and 508).
                y0.m_2.b(moveLabel, (p9.a_2) rememberedValue4, null, null, null, false, null, null, composer, 6, 508);
            } else {
                composer.a0(1490638888);
            }
            composer.p(false);
            // Shown only when ui.inkPending is positive, so a count of 0 or less leaves this item
            // out.
            if (ui.inkPending > 0) {
                composer.a0(741106096);
                l1.f_2 selectLabel = EditorComposables.discardInkLabel;
                Object rememberedValue5 = composer.P();
                // No change check is made here, so the action stored on the first pass keeps the
                // menuState and selectionState it was built with.
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new SelectSourceAction(this.menuState, this.selectionState, 3);
                    composer.k0(rememberedValue5);
                }
                y0.m_2.b(selectLabel, (p9.a_2) rememberedValue5, null, null, null, false, null, null, composer, 54, 508);
            } else {
                composer.a0(1490638888);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return a9.q_2.a;
    }

}
