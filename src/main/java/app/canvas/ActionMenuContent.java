/*
 * Renders one row of a popup menu for the item at the index the caller passes, using the composer
 * calls seen here. It builds a change mask for the item scope and index, then either draws the row
 * or skips it when nothing changed. When drawing, it looks up the list entry and keeps a
 * SubmitAction as the click handler. That handler is cached in the composer and rebuilt only when
 * its inputs change. Clicks are turned off while the menu-state flag reads true.
 */
package app.canvas;

import b1.i1_2;
import b1.l0_2;
import l1.l_2;
import p9.a_2;
import p9.g_2;
import t.m_2;
import y0.s1_2;
import z.f1_2;

import java.util.List;

public final class ActionMenuContent implements g_2 {
    public final p9.c_2 $onItemClick;
    public final a_2 $onAction;
    public final i1_2 $dismissState;
    public final i1_2 $menuState;
    public final List $items;

    public ActionMenuContent(List items, p9.c_2 onItemClick, a_2 onAction,
                             i1_2 menuState, i1_2 dismissState) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onAction = onAction;
        this.$menuState = menuState;
        this.$dismissState = dismissState;
    }

    @Override
    public final Object l(Object popupMenuItem, Object index, Object composer, Object integer) {
        b0.c_2 itemScope = (b0.c_2) popupMenuItem;
        int i = ((Number) index).intValue();
        l0_2 composer2 = (l0_2) composer;
        int i2 = ((Number) integer).intValue();
        // The low bit pairs hold per-argument change info; when the caller left bits 6 unset, the
        // item scope is checked: 4 if composer2.f reports it changed, otherwise 2.
        if ((i2 & 6) == 0) {
            i2 |= composer2.f(itemScope) ? 4 : 2;
        }
        // Same for the index in bits 48: 32 when composer2.d reports a change, otherwise 16.
        if ((i2 & 48) == 0) {
            i2 |= composer2.d(i) ? 32 : 16;
        }
        // Bits 147 equal to exactly 146 means neither argument changed, so the row is skipped
        // through V instead of redrawn.
        if (composer2.S(i2 & 1, (i2 & 147) != 146)) {
            CacheEntry2 entry = (CacheEntry2) this.$items.get(i);
            composer2.a0(1822075519);
            r1.q_2 rowModifier = f1_2.f(r1.n_2.b, 56, 0.0f, 2);
            boolean enabled = !CanvasPanelsKt.readFlag(this.$menuState);
            p9.c_2 actionDispatcher = this.$onItemClick;
            // Non-short-circuit ORs so that f is called on all three inputs, not just up to the
            // first that changed.
            boolean changed = composer2.f(actionDispatcher) | composer2.f(this.$onAction) | composer2.f(entry);
            Object obj = composer2.P();
            // The cached handler is reused only when no input changed and the slot already holds
            // an object; otherwise a new SubmitAction is stored with k0.
            if (changed || obj == b1.n_2.a) {
                obj = new SubmitAction(
                        entry,
                        this.$onItemClick,
                        this.$onAction,
                        this.$dismissState);
                composer2.k0(obj);
            }
            a_2 onItemClick = (a_2) obj;
            r1.q_2 clickableModifier = m_2.i(rowModifier, enabled, null, null, onItemClick, 14);
            // Both label slots come from OpenedLabelContent for the same entry, told apart by the
            // 0 and 1 argument.
            s1_2.a(l_2.d(478380380, new OpenedLabelContent(entry, 0), composer2), clickableModifier,
                    l_2.d(-766762375, new OpenedLabelContent(entry, 1), composer2), null, null, null, 0.0f, 0.0f,
                    composer2, 3078, 500);
            composer2.p(false);
        } else {
            composer2.V();
        }
        return a9.q_2.a;
    }
}
